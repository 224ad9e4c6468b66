/*
 * Copy button handler on the status screen. It takes the status on the current pager page and
 * copies its visible text to the clipboard with a confirming toast. It then starts loading an
 * interstitial that CopyAdListener shows when ready. It writes currentStatus and statusText onto
 * the activity, the same fields the page-change listener updates.
 */
package digit.solutions.BestHindiStatus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class CopyClickListener implements View.OnClickListener {
        final statusActivity activity;

        CopyClickListener(
        statusActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View v) {
        	
        	// Reading the pager here keeps the copy correct even if onPageSelected has not run for
        	// the page now shown.
        	activity.currentStatus = activity.statuses.get(activity.pager.getCurrentItem());
    		// Drops the id prefix: "12]text" becomes "text", and the limit of 2 keeps any later ]
    		// in the text. A status with no ] throws ArrayIndexOutOfBoundsException.
    		activity.statusText = activity.currentStatus.split("]", 2)[1];
    		
        	
        	// This clipboard API needs Honeycomb; on older devices nothing is copied, but the ad
        	// still loads.
        	if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        	    ClipData clip = ClipData.newPlainText("Copied Text", activity.statusText);
        	    if (clip.toString() != "") {   
        	    clipboard.setPrimaryClip(clip);
        	    Toast.makeText(activity.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
        	    }
        	}
        	
        	activity.interstitial = new com.google.android.gms.ads.InterstitialAd(v.getContext());
            activity.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitial.loadAd(adRequest);
            activity.interstitial.setAdListener(new CopyAdListener(this));
    		
    	}
        }
