/*
 * Share button handler on the main screen. It builds a plain-text share intent with a subject and
 * a promotional message ending in a store link formed from this app's package name. It shows it
 * through the system chooser, and if that fails with ActivityNotFoundException the click does
 * nothing.
 */
package digit.solutions.BestHindiStatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {
        final MainActivity activity;

        ShareAppListener(
        MainActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
    		String appPackageName = activity.getPackageName();
    		try {
    			Intent share = new Intent(Intent.ACTION_SEND);
    		    share.setType("text/plain");
    		    share.putExtra(Intent.EXTRA_SUBJECT, "Best Hindi Status Ever");
    		    share.putExtra(Intent.EXTRA_TEXT, "\nEnjoy latest Hindi Status with emoji....Don't wait to express your feelings with the right status! Download android app now! http://play.google.com/store/apps/details?id="+appPackageName);

    		    activity.startActivity(Intent.createChooser(share, "Share via"));
    		} catch (ActivityNotFoundException anfe) {
    		}
    	}
        }
