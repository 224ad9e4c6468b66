/*
 * Shows the status screen's interstitial once it has loaded. It reaches the activity through the
 * CopyClickListener that created it, and the isLoaded check keeps an unready ad from being shown.
 */
package digit.solutions.BestHindiStatus;

import com.google.android.gms.ads.AdListener;

class CopyAdListener extends AdListener {
            final CopyClickListener parent;

            CopyAdListener(
                    CopyClickListener parent) {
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
