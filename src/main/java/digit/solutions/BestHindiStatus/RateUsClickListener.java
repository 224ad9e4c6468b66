/*
 * Opens a market: details URI through the held MainActivity when tapped. If no installed app
 * handles market: links, startActivity throws ActivityNotFoundException, which is caught and
 * dropped, so the tap does nothing visible.
 */
package digit.solutions.BestHindiStatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsClickListener implements View.OnClickListener {
        final MainActivity activity;

        RateUsClickListener(
        MainActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
    		// Opens this app's own page in the store, built from the running package name.
    		try {
    			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    		} catch (ActivityNotFoundException anfe) {
    		}
    	}
        }
