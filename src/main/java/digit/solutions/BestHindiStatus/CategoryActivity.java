/*
 * Shows a fixed list of status categories under a banner ad. Each entry has the form "id]label":
 * StatusListAdapter puts the id in a hidden view and the label in the visible one, and onItemClick
 * reads both back to open the status list for that category. The same tap starts loading a
 * full-screen ad, which CategoryAdListener shows when it is ready. The action bar's up button
 * closes the screen, and its favourite item opens the favourites list.
 */
package digit.solutions.BestHindiStatus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CategoryActivity extends Activity implements AdapterView.OnItemClickListener  {
	
	final ArrayList<String> categories =  new ArrayList<String>();
	ListView listView ;
	com.google.android.gms.ads.InterstitialAd interstitial;
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.categories_layout);
		
		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
       	mAdView.loadAd(adRequest);
		
		ActionBar actionbar = getActionBar(); 
		actionbar.setTitle("Categories");
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0097a7")));
		actionbar.setDisplayHomeAsUpEnabled(true); 
		actionbar.setDisplayShowHomeEnabled(false);
		categories.clear();
		// The text before ] becomes the category id: "21]ऐटिटूड (Attitude)" gives id "21" and the
		// label "ऐटिटूड (Attitude)". The ids are not contiguous; 28 is absent.
		categories.add("21]ऐटिटूड (Attitude)");
		categories.add("22]देख पगली (Dekh Pagli)");
		categories.add("23]प्यार (Love)");
		categories.add("24]दोस्ती (Friendship)");
		categories.add("25]बारिश (Rain)");
		categories.add("26]मजेदार (Funny)");
		categories.add("27]उदास (Sad)");
		categories.add("29]प्रेरक (Motivation)");
		categories.add("30]त्योंहार (Festival)");
		categories.add("31]गुड मॉर्निंग (Good Morning)");
		categories.add("32]गुड नाईट(Good Night)");
		categories.add("33]जन्माष्टमी (Janmasthami)");
		categories.add("34]वैलेंटाइन वीक ❤ (Valentine Week)");
		
		listView = (ListView)findViewById(R.id.statuslist);
		// Rows are rendered from this same list, so it is filled before the adapter is attached.
		StatusListAdapter adapter = new StatusListAdapter(this, R.layout.custom_list,categories);
	    listView.setAdapter(adapter);
	    listView.setOnItemClickListener(this);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.action_fav);
		return super.onCreateOptionsMenu(menu);		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	    // The id comes from the row's hidden view rather than from categories by position; the
	    // adapter fills that view from the id prefix.
	    TextView tv  = (TextView) view.findViewById(R.id.hidden_value);
		String catId = tv.getText().toString();
		
		TextView tvCatName = (TextView) view.findViewById(R.id.textView);
		String catName = tvCatName.getText().toString();
		
	    Intent intent = new Intent(getApplicationContext(),statuslistActivity.class);
		intent.putExtra("catid", catId); 
		intent.putExtra("catname", catName);
		// The status list starts before the interstitial is created, so the ad loads while the new
		// screen is already open.
		startActivityForResult(intent,0); 
		
		// Each tap replaces the field with a new ad. The listener reads the field when loading
		// finishes, so it acts on the ad created last.
		interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new CategoryAdListener(this));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Only the default branch can return false; the home case returns at once and the
		// favourite case keeps true.
		boolean result=true;
		
		switch (item.getItemId())
	    {
			case android.R.id.home:
				finish();
				return true;
    		case R.id.action_fav:
	    	 startActivityForResult(new Intent(getApplicationContext(), FaviouriteActivity.class),0);
		     break;
    		default:
    			result = super.onOptionsItemSelected(item); 
    			break;
	    }

		return result;
	}
	
}
