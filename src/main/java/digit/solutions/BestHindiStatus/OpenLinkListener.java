/*
 * Logo click handler that opens links[currentIndex - 1] from MainActivity in an app that handles
 * ACTION_VIEW; with currentIndex 1, that is the first link. If no app can handle it, the exception
 * is caught and nothing happens.
 */
package digit.solutions.BestHindiStatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkListener implements View.OnClickListener {
        final MainActivity activity;

        OpenLinkListener(
        MainActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
    		try {
    			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.links[activity.currentIndex -1])));
    		} catch (ActivityNotFoundException anfe) {
    		}
    	}
        }
