/*
 * Lists the statuses saved in FavouriteStore. Tapping one opens statusActivity with the tapped
 * position, the marker "Favlist" in place of a category id, and the title "My Favourite".
 * Favourites are loaded once in onCreate. onRestart recreates the activity, so coming back from a
 * status screen, where favourites may have changed, reloads them from storage.
 */
package digit.solutions.BestHindiStatus;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class FaviouriteActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView listView;
	/**
	 * Public and static, so the list outlives this instance. It is replaced on each onCreate and
	 * is null when nothing has been saved yet.
	 */
	public static ArrayList<String> favourites;
	FavouriteStore store;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statuslist_layout);
		
		ActionBar actionbar = getActionBar();

		actionbar.setTitle("Favourite");
		actionbar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#0097a7")));

		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);

		store = new FavouriteStore();
		favourites = store.getFavourites(this);
		// With no saved favourites, no adapter is attached and the list stays empty.
		if (favourites == null)
			return;
		listView = (ListView) findViewById(R.id.statuslistview);
		StatusListAdapter adapter = new StatusListAdapter(this,
				R.layout.custom_list, favourites);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position is sent as a string and indexes the list in its stored order, the order
		// shown here.
		String sposition = String.valueOf(position);
		Intent intent = new Intent(getApplicationContext(), statusActivity.class);

		intent.putExtra("sposition", sposition);

		intent.putExtra("mcat", "Favlist");
		intent.putExtra("catname", "My Favourite");

		startActivityForResult(intent, 0);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result=false;
		switch (item.getItemId()) {
		    case android.R.id.home:
		    {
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
	
	@Override
	public void onRestart() {
		super.onRestart();
 	    // Finishing and restarting with the same intent reruns onCreate, which rebuilds the list
 	    // from storage.
 	    finish();
 	    startActivity(getIntent());
	}
}
