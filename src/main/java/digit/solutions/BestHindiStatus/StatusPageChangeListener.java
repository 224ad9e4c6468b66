/*
 * Keeps the status screen in step with the pager. When a page is selected, it records that page's
 * status in currentStatus and statusText and sets the heart button's icon and tag to match whether
 * the status is a favourite. FavouriteToggleListener relies on that tag to choose between adding
 * and removing.
 */
package digit.solutions.BestHindiStatus;

import android.support.v4.view.ViewPager;

class StatusPageChangeListener implements ViewPager.OnPageChangeListener {
        final statusActivity activity;

        StatusPageChangeListener(
        statusActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
    	public void onPageScrollStateChanged(int state) {
    		
    	}
    	
        @Override
    	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    		
    	} 
    	
        @Override
    	public void onPageSelected(int index) {
    		
    		activity.currentStatus = activity.statuses.get(activity.pager.getCurrentItem());
    		// statusText holds the text after the first ], the status as shown.
    		activity.statusText = activity.currentStatus.split("]", 2)[1];
    		
    		// Checks the full string with its id prefix, the form that FavouriteToggleListener
    		// stores.
    		if (activity.isFavourite(activity.currentStatus))
    		{
    			activity.favButton.setImageResource(R.drawable.favorite);
    			activity.favButton.setTag("fill");
    		}
    		else
    		{
    			activity.favButton.setImageResource(R.drawable.heart);
    			activity.favButton.setTag("border");
    		}
    		
    		
    		
    	}
    	    	
        }
