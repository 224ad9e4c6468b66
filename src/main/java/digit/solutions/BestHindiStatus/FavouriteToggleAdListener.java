/*
 * Shows the status screen's interstitial once it has loaded. That ad is created only when a status
 * is added to favourites, and this listener reaches the activity through the
 * FavouriteToggleListener that set it.
 */
package digit.solutions.BestHindiStatus;

import com.google.android.gms.ads.AdListener;

        class FavouriteToggleAdListener extends AdListener {
            final FavouriteToggleListener parent;

            FavouriteToggleAdListener(
                    FavouriteToggleListener parent) {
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
