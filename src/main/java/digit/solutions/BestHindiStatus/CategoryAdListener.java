/*
 * Runs when the category screen's interstitial finishes loading. It reads the activity's current
 * interstitial field and shows the ad only if isLoaded confirms it.
 */
package digit.solutions.BestHindiStatus;

import com.google.android.gms.ads.AdListener;

class CategoryAdListener extends AdListener {
        final CategoryActivity activity;

        CategoryAdListener(
        CategoryActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onAdLoaded() {
    		if (activity.interstitial.isLoaded()) {
    			activity.interstitial.show();
    		}
    	}
        }
