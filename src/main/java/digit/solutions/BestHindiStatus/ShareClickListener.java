/*
 * Shares the current pager page's status as plain text through a chooser, saving the entry and its
 * text into the statusActivity's fields on every tap.
 */
package digit.solutions.BestHindiStatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
        final statusActivity activity;

        ShareClickListener(
        statusActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
        	// Re-reads the current page, as CopyClickListener does, and shares the text after the
        	// first ].
        	activity.currentStatus = activity.statuses.get(activity.pager.getCurrentItem());
    		// Limit 2 keeps later ] in the text: "2]second]x" shares "second]x". An entry with no
    		// ] has no element 1 and throws.
    		activity.statusText = activity.currentStatus.split("]", 2)[1];
    		try {
    			Intent share = new Intent(Intent.ACTION_SEND);
    		    share.setType("text/plain");
    		    share.putExtra(Intent.EXTRA_TEXT, activity.statusText);
    		    activity.startActivity(Intent.createChooser(share, "Share via"));
    		} catch (ActivityNotFoundException anfe) {
    		}
    	}
        }
