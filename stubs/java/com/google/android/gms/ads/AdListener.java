// Stand-in for the Google Mobile Ads SDK's ad listener: empty callbacks for the app to override.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
