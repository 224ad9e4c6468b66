/*
 * Lists the statuses of one category and opens the pager screen for a tapped entry. onCreate reads
 * the category id and name from the intent. When a network is connected, it starts a
 * StatusListLoader on a URL built from AppController's base value plus the category id, and the
 * loader fills the public static statuses list that statusActivity also reads. Without a
 * connection it shows a dialog handled by OpenWifiSettingsListener and CancelDialogListener. Taps
 * on positions that are multiples of five also load an interstitial ad, which
 * InterstitialAdHandler shows once it is ready.
 */
package digit.solutions.BestHindiStatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class statuslistActivity extends Activity implements ListView.OnItemClickListener {

    Cursor cursor = null;
    ListView listView;
    String catId;
    String catName;
    InterstitialAd interstitial;
    /**
     * Static so statusActivity can reach the last loaded list without passing it in an intent.
     * Each load replaces its contents.
     */
    public static ArrayList<String> statuses = new ArrayList<String>();

    /**
     * Counts as online only when an active network exists and reports itself connected. No active
     * network means offline.
     */
    private boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.statuslist_layout);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0097a7")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(false);
        Intent i = getIntent();
        catId = i.getStringExtra("catid");
        catName = i.getStringExtra("catname");
        getActionBar().setTitle(catName);
        listView = (ListView) findViewById(R.id.statuslistview);
        if (isOnline()) {
            // For example, catid "7" gives the base value plus "hindistatuslist.php?catid=7". The
            // loader uses only this first array element.
            new StatusListLoader(this).execute(new String[]{AppController.getInstance().getDecodedValue() + "hindistatuslist.php?catid=" + catId});
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(statuslistActivity.this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection or try again later.");
            builder.setPositiveButton("YES", new OpenWifiSettingsListener(this));
            builder.setNegativeButton("NO", new CancelDialogListener(this));
            builder.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.action_fav);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Sent as a string because statusActivity reads it with getStringExtra and parses it.
        String pos = String.valueOf(position);
        Intent i = new Intent(getApplicationContext(),
                statusActivity.class);
        i.putExtra("sposition", pos);
        // "statuslist" makes statusActivity page over this class's static list.
        i.putExtra("mcat", "statuslist");
        i.putExtra("catname", catName);
        startActivityForResult(i, 0);

        // True for positions 0, 5, 10 and so on, so tapping the first entry also triggers an ad.
        if (position % 5 == 0) {
            interstitial = new InterstitialAd(this);
            // Insert the Ad Unit ID
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // The handler reaches the ad through this activity's interstitial field rather than
            // holding the ad itself.
            interstitial.setAdListener(new InterstitialAdHandler(this));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // Opens the favourites screen with the same request code 0 used for the status screen.
            case R.id.action_fav:
                Intent i = new Intent(getApplicationContext(),
                        FaviouriteActivity.class);
                startActivityForResult(i, 0);
                result = true;
                break;
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
