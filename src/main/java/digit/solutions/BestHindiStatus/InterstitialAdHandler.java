/*
 * Shows the list screen's interstitial ad as soon as it finishes loading, and only if the ad still
 * reports itself loaded.
 */
package digit.solutions.BestHindiStatus;

import com.google.android.gms.ads.AdListener;

class InterstitialAdHandler extends AdListener {

    final statuslistActivity activity;

    InterstitialAdHandler(statuslistActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded() {
        if (activity.interstitial.isLoaded()) {
            activity.interstitial.show();
        }
    }

}
