/*
 * Shows one status per page in a swipeable pager, starting at the position sent by the launching
 * screen. onCreate chooses the backing list from the "mcat" extra: either statuslistActivity's
 * shared list or FaviouriteActivity's favourites. The pager adapter and the page-change, copy,
 * share and favourite listeners are each given this activity, so they work through its fields.
 * Each entry has the form "id]text", and the id is the part before the first ']'. An empty list
 * closes the screen with a toast.
 */
package digit.solutions.BestHindiStatus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class statusActivity extends Activity {

    ViewPager pager;
    StatusPagerAdapter pagerAdapter;
    int pageCount = 0;
    boolean isLoading;
    String statusText;
    String currentStatus;
    String statusId;
    String categoryName;
    Typeface font;
    ArrayList<String> statuses = new ArrayList<String>();
    FavouriteStore store;
    ImageButton favButton;
    String source;
    InterstitialAd interstitial;
    int startPosition;

    /**
     * Linear scan comparing whole strings. A null list from the store counts as no favourites.
     * onCreate passes the full entry, not just the id, so a match is by whole entry.
     */
    public boolean isFavourite(String id) {
        List<String> favs = store.getFavourites(this);
        if (favs != null) {
            for (String fav : favs) {
                if (fav.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_layout);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(false);
        AdView mAdView = (AdView) findViewById(R.id.adBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        store = new FavouriteStore();
        this.font = Typeface.createFromAsset(getAssets(), "shruti.ttf");

        Intent i = getIntent();

        // The position arrives as a string extra. statuslistActivity sends
        // String.valueOf(position), and parseInt throws if the extra is missing or not numeric.
        this.startPosition = Integer.parseInt(i.getStringExtra("sposition"));
        this.categoryName = i.getStringExtra("catname");
        this.source = i.getStringExtra("mcat");
        
        getActionBar().setTitle(categoryName);

        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0097a7")));
        // The extra must be present, since a null source throws here. Any value other than the two
        // names keeps the empty list created with the field, which leads to the toast-and-finish
        // branch.
        if (source.equals("statuslist")) {
            // This is a reference to the shared static list, not a copy, so a later reload in
            // statuslistActivity changes what this pager holds.
            statuses = statuslistActivity.statuses;
        } else if (source.equals("Favlist")) {
            statuses = FaviouriteActivity.favourites;
        }

        if (!statuses.isEmpty()) {

            // The page count is fixed here at creation.
            this.pageCount = statuses.size();

            pager = (ViewPager) findViewById(R.id.myviewpager);
            pagerAdapter = new StatusPagerAdapter(this);
            pager.setAdapter(this.pagerAdapter);
            // The item is set before it is read back, so currentStatus is the entry at the start
            // position. For example, sposition "3" with entry "17]text" gives statusId "17".
            pager.setCurrentItem(this.startPosition);
            this.currentStatus = statuses.get(pager.getCurrentItem());
            String[] parts = currentStatus.split("]");
            this.statusId = parts[0];
            this.isLoading = false;

            pager.addOnPageChangeListener(new StatusPageChangeListener(this));
            ImageButton copyButton = (ImageButton) findViewById(R.id.imageButtonCopy);
            copyButton.setOnClickListener(new CopyClickListener(this));
            ImageButton shareButton = (ImageButton) findViewById(R.id.imageButtonShare);
            shareButton.setOnClickListener(new ShareClickListener(this));
            this.favButton = (ImageButton) findViewById(R.id.imageButtonFav);
            // The tag mirrors the icon choice: "fill" for a stored favourite and "border"
            // otherwise.
            if (isFavourite(this.currentStatus)) {
                this.favButton.setImageResource(R.drawable.favorite);
                this.favButton.setTag("fill");
            } else {
                this.favButton.setImageResource(R.drawable.heart);
                this.favButton.setTag("border");
            }

            this.favButton.setOnClickListener(new FavouriteToggleListener(this));


        } else {
            // Reached when the chosen list is empty, for example when the list load failed or
            // there are no favourites.
            Toast.makeText(getApplicationContext(),
                    "Try again later.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.action_fav);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The two handled items return true; every other item goes to the framework's default
        // handling.
        switch (item.getItemId()) {
            case R.id.action_fav:
                Intent i = new Intent(getApplicationContext(),
                        FaviouriteActivity.class);
                startActivityForResult(i, 0);
                result = true;
                break;
            case android.R.id.home:
                // The home arrow closes only this screen, returning to whichever activity launched
                // it.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
