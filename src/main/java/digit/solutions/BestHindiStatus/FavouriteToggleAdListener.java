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
            public void a() {
                // Shows the ad stored on the activity, read when the callback fires rather than
                // when the listener was made.
                if (parent.activity.interstitial.a()) {
                    parent.activity.interstitial.show();
                }
            }
        }
