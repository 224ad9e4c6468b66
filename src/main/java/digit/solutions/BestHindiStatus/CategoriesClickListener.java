/*
 * Main-screen click handler that opens the category list, started for a result with request code 0
 * through the main activity, so it sits above that screen.
 */
package digit.solutions.BestHindiStatus;

import android.content.Intent;
import android.view.View;

class CategoriesClickListener implements View.OnClickListener {
        final MainActivity activity;

        CategoriesClickListener(
        MainActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(View view) {
    		Intent intent = new Intent(view.getContext(), CategoryActivity.class);
    		activity.startActivityForResult(intent,0); 
    	}
        }
