package com.helpshift.supportCampaigns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.helpshift.supportCampaigns.util.NotificationService;

/**
 * Started by a tap on a campaign notification or on one of its foreground buttons: records the
 * event, opens the app and finishes.
 */
public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationService.recordEvent(this, getIntent());

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }
}
