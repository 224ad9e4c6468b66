/*
 * Launches a market: search through the held MainActivity on tap; when no app handles market:
 * links, ActivityNotFoundException is caught and dropped, so nothing happens.
 */
package digit.solutions.BestHindiStatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
        final MainActivity activity;

        MoreAppsClickListener(
        MainActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
    		// Opens the store's listing of every app by this publisher.
    		try {
    			// The publisher string goes in without URL encoding, so any space in it stays
    			// literal.
    			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher))));
    		} catch (ActivityNotFoundException anfe) {
    		}
    	}
        }
