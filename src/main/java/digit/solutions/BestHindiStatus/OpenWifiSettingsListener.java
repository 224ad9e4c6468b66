/*
 * Dialog button handler for the status list screen that opens the system Wi-Fi settings. It does
 * not dismiss or cancel the dialog; it only starts the settings screen.
 */
package digit.solutions.BestHindiStatus;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenWifiSettingsListener implements DialogInterface.OnClickListener {
        final statuslistActivity activity;

        OpenWifiSettingsListener(
        statuslistActivity activity) {
        super();
        this.activity = activity;
        }

        @Override 
        public void onClick(DialogInterface dialog, int which) {
    		activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    	}
        }
