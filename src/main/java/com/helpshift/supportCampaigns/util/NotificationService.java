package com.helpshift.supportCampaigns.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.helpshift.campaigns.models.AnalyticsEvent;
import com.helpshift.campaigns.storage.StorageFactory;

/**
 * Started by a tap on a background button of a campaign notification: records the event and ends.
 */
public class NotificationService extends Service {
    /**
     * Makes sure the SDK is installed, then records the tap that the intent tells of.
     */
    public static void recordEvent(Context context, Intent intent) {
        InstallUtil.installDefaultSync(context);
        StorageFactory.getInstance().analyticsEventStorage.addEvent(new AnalyticsEvent(intent.getStringExtra("campaignId"),
                intent.getIntExtra("type", AnalyticsEvent.AnalyticsEventType.VIEW), System.currentTimeMillis() / 1000));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        recordEvent(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
