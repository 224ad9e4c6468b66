/*
 * Dialog button handler that cancels the dialog whose button was pressed and does nothing else.
 */
package digit.solutions.BestHindiStatus;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
        final statuslistActivity activity;

        CancelDialogListener(
        statuslistActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(DialogInterface dialog, int which) {
    		dialog.cancel();
    	}
        }
