/*
 * End-to-end tap tests. setUp installs without a config, and post shows a notification for cid c1
 * with the given category. tap fires a pending intent and runs the activity or service it started,
 * as the system would. It then returns the newest analytics_events row as campaign_id|type.
 */
package com.helpshift.supportCampaigns.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.helpshift.supportCampaigns.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {
    @Before
    public void setUp() throws Exception {
        Campaigns.newProcess();
        Campaigns.install(null);
    }

    private static Notification post(String category) {
        // Posted through the notification manager and read back from its shadow, as the system
        // holds it.
        NotificationManager manager = (NotificationManager) Campaigns.app().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, CampaignsNotification.createNotification(Campaigns.app(), Campaigns.push("cid", "c1", "alert", "Hi", "category", category)).build());
        return shadowOf(manager).getNotification(1);
    }

    /** Sends the intent as the system would, runs what it started, and returns the event it recorded. */
    private static String tap(PendingIntent pendingIntent) throws Exception {
        pendingIntent.send();
        // An activity start is checked first; only when none was started must a service have been
        // started.
        Intent started = shadowOf(Campaigns.app()).getNextStartedActivity();
        if (started != null) {
            assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
            // create() runs onCreate, which records the event and calls finish.
            Activity activity = Robolectric.buildActivity(NotificationActivity.class, started).create().get();
            assertTrue(activity.isFinishing());
        } else {
            started = shadowOf(Campaigns.app()).getNextStartedService();
            assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
            // startCommand runs onStartCommand, which records the event and stops the service.
            Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        }
        // Ordering by rowid DESC LIMIT 1 gives the newest event, so each tap is checked on its own
        // row.
        return Campaigns.rows("SELECT campaign_id, type FROM analytics_events ORDER BY rowid DESC LIMIT 1").get(0);
    }

    @Test
    public void contentTapRecordsViewThroughActivity() throws Exception {
        // A content tap records type 1, the view event.
        assertEquals("c1|1", tap(post("hs1").contentIntent));
        // No launcher activity is registered here, so NotificationActivity started nothing more.
        assertNull(shadowOf(Campaigns.app()).getNextStartedActivity());
    }

    @Test
    public void buttonsRecordTheirIdsThroughServiceOrActivity() throws Exception {
        Notification notification = post("hs1");
        // For hs1, the first button (101) runs through the service and the second (100) through
        // the activity, as tap asserts for each.
        assertEquals("c1|101", tap(notification.actions[0].actionIntent));
        assertEquals("c1|100", tap(notification.actions[1].actionIntent));
        // The first hs28 button is an activity, and its tap records id 155.
        PendingIntent sendFeedback = post("hs28").actions[0].actionIntent;
        assertTrue(sendFeedback.isActivity());
        assertEquals("c1|155", tap(sendFeedback));
    }

    @Test
    public void activityOpensTheAppWhereItHasALaunchIntent() throws Exception {
        // Registers a launcher activity for the package, so getLaunchIntentForPackage returns an
        // intent.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = Campaigns.app().getPackageName();
        launcher.activityInfo.name = "com.example.MainActivity";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(Campaigns.app().getPackageName());
        shadowOf(Campaigns.app().getPackageManager()).setResolveInfosForIntent(main, Collections.singletonList(launcher));

        tap(post("hs1").contentIntent);
        // tap already took the NotificationActivity start, so the next start is the app's
        // launcher.
        assertEquals("com.example.MainActivity", shadowOf(Campaigns.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
