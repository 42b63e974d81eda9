package com.helpshift.supportCampaigns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.helpshift.campaigns.models.AnalyticsEvent;
import com.helpshift.campaigns.storage.StorageFactory;
import com.helpshift.supportCampaigns.util.InstallUtil;

/**
 * Started by a tap on a campaign notification or on one of its foreground buttons: records the
 * event, opens the app and finishes.
 */
public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        InstallUtil.installDefaultSync(this);
        StorageFactory.getInstance().analyticsEventStorage.addEvent(new AnalyticsEvent(intent.getStringExtra("campaignId"),
                intent.getIntExtra("type", AnalyticsEvent.AnalyticsEventType.VIEW), System.currentTimeMillis() / 1000));

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }
}
