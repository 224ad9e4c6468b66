/*
 * Home screen with a banner ad, the app logo and name, and five buttons. Their click handlers are
 * separate listener classes that each keep this activity and read its package-visible links,
 * currentIndex and interstitial fields directly. The options menu reuses the shared main menu with
 * the favourite item hidden, and the home item closes the screen.
 */
package digit.solutions.BestHindiStatus;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends Activity {
    /**
     * Loaded from the links string-array resource; OpenLinkListener opens the entry at
     * currentIndex - 1.
     */
    String links[];
    TextView appNameView;
    private ImageView logoView;

    ArrayList<String> titles = new ArrayList<String>();
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> ids = new ArrayList<String>();
    /**
     * Set to 1 in onCreate, so the logo opens links[0]; an empty links array would make that click
     * throw.
     */
    int currentIndex = 0;

    /**
     * Replaced by FavouriteClickListener on each tap and read by FavouriteAdListener when its ad
     * loads.
     */
    com.google.android.gms.ads.InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActionBar actionbar = getActionBar();

        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0097a7")));


        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        logoView = (ImageView) findViewById(R.id.imageView_round);
        appNameView = (TextView) findViewById(R.id.AppName);
        links = getResources().getStringArray(R.array.links);
        currentIndex = 1;

        // The logo image, not a button, opens the first link.
        logoView.setOnClickListener(new OpenLinkListener(this));

        Button btn = (Button) findViewById(R.id.btnCategories);
        btn.setOnClickListener(new CategoriesClickListener(this));

        btn = (Button) findViewById(R.id.btnFavourite);
        btn.setOnClickListener(new FavouriteClickListener(this));

        btn = (Button) findViewById(R.id.btnRateUs);
        btn.setOnClickListener(new RateUsClickListener(this));

        btn = (Button) findViewById(R.id.btnMoreApp);
        btn.setOnClickListener(new MoreAppsClickListener(this));

        btn = (Button) findViewById(R.id.btnShareApp);
        btn.setOnClickListener(new ShareAppListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_fav);
        // Hidden only on this screen; CategoryActivity inflates the same menu and leaves the item
        // visible.
        item.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                result = true;
            }
            break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
