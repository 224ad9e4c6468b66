/*
 * Favourites button handler on the main screen. It creates a new interstitial on the main
 * activity, starts loading it, and then opens the favourites list for a result. Because loading
 * finishes later, FavouriteAdListener may show the ad after the favourites screen is already open.
 */
package digit.solutions.BestHindiStatus;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class FavouriteClickListener implements View.OnClickListener {
    final MainActivity activity;

    FavouriteClickListener(
            MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.interstitial = new com.google.android.gms.ads.InterstitialAd(view.getContext());
        activity.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitial.loadAd(adRequest);
        activity.interstitial.setAdListener(new FavouriteAdListener(this));
        Intent intent = new Intent(view.getContext(), FaviouriteActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
