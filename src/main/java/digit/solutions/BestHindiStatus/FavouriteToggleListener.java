/*
 * Heart button handler on the status screen. The button's tag, "border" or "fill", records whether
 * the current status is a favourite and chooses the action. Adding saves currentStatus through the
 * activity's store, switches to the filled icon and loads an interstitial. Removing deletes the
 * status and switches back to the outline icon, with no ad.
 */
package digit.solutions.BestHindiStatus;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class FavouriteToggleListener implements View.OnClickListener {
        final statusActivity activity;

        FavouriteToggleListener(statusActivity activity) {
        super();
        this.activity = activity;
        } 
        @Override 
        public void onClick(View v) {
        	
        	// Any tag other than "border", including "fill", takes the remove branch. A null tag
        	// throws here, so the tag must be set, as StatusPageChangeListener does, before the
        	// first click.
        	if (activity.favButton.getTag().toString().equalsIgnoreCase("border"))
    		{
        		// Stores the full string with its id prefix, the same value removeFavourite later
        		// matches by equality.
        		activity.store.addFavourite(activity, activity.currentStatus);
        		Toast.makeText(activity.getApplicationContext(), "Add to Favourite", Toast.LENGTH_SHORT).show();
        		activity.favButton.setTag("fill");
        		activity.favButton.setImageResource(R.drawable.favorite);

                activity.interstitial = new com.google.android.gms.ads.InterstitialAd(v.getContext());
                activity.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                AdRequest adRequest = new AdRequest.Builder().build();
                activity.interstitial.loadAd(adRequest);
                activity.interstitial.setAdListener(new FavouriteToggleAdListener(this));
    		}
            else
    		{

                activity.store.removeFavourite(activity, activity.currentStatus);
                Toast.makeText(activity.getApplicationContext(), "Remove from Favourite", Toast.LENGTH_SHORT).show();
                activity.favButton.setTag("border");
                activity.favButton.setImageResource(R.drawable.heart);
            }
        }        	
    	
        }
