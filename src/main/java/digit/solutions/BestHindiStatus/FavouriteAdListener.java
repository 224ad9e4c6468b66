/*
 * Shows the main screen's interstitial once it has loaded, reaching the activity through the
 * FavouriteClickListener that created it. Nothing happens if isLoaded is false.
 */
package digit.solutions.BestHindiStatus;

import com.google.android.gms.ads.AdListener;

class FavouriteAdListener extends AdListener {
        final FavouriteClickListener parent;
        FavouriteAdListener(FavouriteClickListener parent) {
            super();
            this.parent = parent;
        }

        @Override
        public void onAdLoaded() {
            if (parent.activity.interstitial.isLoaded()) {
                parent.activity.interstitial.show();
            }
        }
    }
