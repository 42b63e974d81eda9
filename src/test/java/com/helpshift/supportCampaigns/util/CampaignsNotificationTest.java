/*
 * Robolectric tests of CampaignsNotification.createNotification. Each test installs with a given
 * config, builds a notification from a push intent, and checks its title, text, buttons, pending
 * intents, icons, sound and defaults. Other tests instead check that inbox campaigns are kept in
 * the database for the current user. setUp clears the cached models first, so a config read in
 * memory by an earlier install does not carry over.
 */
package com.helpshift.supportCampaigns.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;

import com.helpshift.R;
import com.helpshift.campaigns.controllers.ControllerFactory;
import com.helpshift.supportCampaigns.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CampaignsNotificationTest {
    @Before
    public void setUp() throws Exception {
        Campaigns.newProcess();
    }

    /**
     * install waits for the settings save, so the builder reads this call's config.
     */
    private static Notification notify(HashMap<String, Object> config, Intent push) {
        Campaigns.install(config);
        return CampaignsNotification.createNotification(Campaigns.app(), push).build();
    }

    private static HashMap<String, Object> config(String key, Object value) {
        HashMap<String, Object> config = new HashMap<>();
        config.put(key, value);
        return config;
    }

    @Test
    public void buildsNotificationWithButtonsFromPush() {
        // Category hs1 plus two buttons, 100 and 101, each with an action extra (.a) and a data
        // extra (.d).
        Notification notification = notify(null, Campaigns.push("cid", "c1", "alert", "Spring sale", "app_name", "Shop",
                "category", "hs1", "100.a", "open", "100.d", "https://example.com", "101.a", "dismiss", "101.d", "no"));

        assertEquals("Shop", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Spring sale", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Spring sale", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The actions come in the order 101 ("No") then 100 ("Yes").
        assertEquals(2, notification.actions.length);
        assertEquals("No", notification.actions[0].title);
        assertEquals("Yes", notification.actions[1].title);

        // The No button targets the service, so its tap records without opening the app; its
        // intent carries the action, data, campaign id and the button id as type.
        Intent no = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(NotificationService.class.getName(), no.getComponent().getClassName());
        assertEquals("dismiss|no|c1|101", no.getStringExtra("action") + "|" + no.getStringExtra("data") + "|"
                + no.getStringExtra("campaignId") + "|" + no.getIntExtra("type", 0));
        Intent yes = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        // The Yes button targets the activity instead, carrying its own action, data and button id
        // 100.
        assertEquals(NotificationActivity.class.getName(), yes.getComponent().getClassName());
        assertEquals("open|https://example.com|100", yes.getStringExtra("action") + "|" + yes.getStringExtra("data") + "|"
                + yes.getIntExtra("type", 0));
        // A tap on the notification body goes to an activity.
        assertTrue(notification.contentIntent.isActivity());
    }

    @Test
    public void readsRawCampaignId() {
        // getCampaingsId (named as it stands) returns the push's cid unchanged, even for an inbox
        // campaign whose stored id differs.
        assertEquals("c1", CampaignsNotification.getCampaingsId(Campaigns.push("cid", "c1", "hsp.a", "SHOW_INBOX")));
    }

    @Test
    public void categoryGivesOneTwoOrNoButtons() {
        // hs7 gives one button; the unknown category hs99 and a missing category both leave
        // actions null rather than empty.
        Notification.Action[] shopNow = notify(null, Campaigns.push("category", "hs7")).actions;
        assertEquals(1, shopNow.length);
        assertEquals("Shop now", shopNow[0].title);
        assertNull(notify(null, Campaigns.push("category", "hs99")).actions);
        assertNull(notify(null, Campaigns.push()).actions);
    }

    @Test
    public void titleFallsBackToAppLabel() {
        // With no app_name extra, the title comes from the application label.
        Campaigns.app().getApplicationInfo().nonLocalizedLabel = "Demo app";
        assertEquals("Demo app", notify(null, Campaigns.push("alert", "Hi")).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void usesConfiguredIconsAndSound() {
        // The small and large icons are drawable ids, and the sound is the raw id 7.
        HashMap<String, Object> config = config("notificationIconId", R.drawable.hs__cam_action_rate);
        config.put("largeNotificationIconId", R.drawable.hs__cam_action_like);
        config.put("notificationSoundId", 7);

        Notification notification = notify(config, Campaigns.push("alert", "Hi"));
        assertEquals(R.drawable.hs__cam_action_rate, notification.icon);
        assertNotNull(notification.getLargeIcon());
        assertEquals(Uri.parse("android.resource://com.helpshift/7"), notification.sound);
        assertEquals(Notification.DEFAULT_LIGHTS, notification.defaults);

        shadowOf(Campaigns.app()).grantPermissions(Manifest.permission.VIBRATE);
        // Once vibrate is granted, DEFAULT_VIBRATE joins the lights.
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, notify(config, Campaigns.push()).defaults);
    }

    @Test
    public void fallsBackToLogoAndDefaults() {
        // With no configured icon, the small icon is the manifest's logo, which
        // Xml.getLogoResourceValue prefers over the app icon.
        Campaigns.app().getApplicationInfo().logo = R.drawable.hs__cam_action_help;
        Notification notification = notify(null, Campaigns.push("alert", "Hi"));
        assertEquals(R.drawable.hs__cam_action_help, notification.icon);
        assertNull(notification.getLargeIcon());
        // Without vibrate permission, the defaults are sound and lights; once it is granted they
        // become DEFAULT_ALL.
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS, notification.defaults);

        shadowOf(Campaigns.app()).grantPermissions(Manifest.permission.VIBRATE);
        assertEquals(Notification.DEFAULT_ALL, notify(null, Campaigns.push()).defaults);
    }

    @Test
    public void keepsInboxCampaignForCurrentUser() {
        Campaigns.install(null);
        // Seconds, as the row stores them; the check below allows five seconds of drift.
        long now = System.currentTimeMillis() / 1000;
        Notification notification = CampaignsNotification.createNotification(Campaigns.app(),
                Campaigns.push("cid", "c1", "hsp.a", "SHOW_INBOX", "hsp.d", "d")).build();

        // The same identifier the builder used, since getCurrentUser reuses the one kept in
        // preferences.
        String userId = ControllerFactory.getInstance().userController.getCurrentUser().getIdentifier();
        // The stored campaign id is the push's cid joined to the user id, for example c1:<user
        // id>.
        String campaignId = "c1:" + userId;
        List<String> rows = Campaigns.rows("SELECT campaign_id, user_id, data, read, timestamp FROM campaigns");
        assertEquals(1, rows.size());
        // The row holds the data d from hsp.d and read 0 (unread); the timestamp is checked next.
        assertTrue(rows.get(0), rows.get(0).startsWith(campaignId + "|" + userId + "|d|0|"));
        // replaceAll strips everything up to the last '|', leaving only the timestamp column.
        assertTrue(Math.abs(Long.parseLong(rows.get(0).replaceAll(".*\\|", "")) - now) <= 5);
        // The SDK info preferences map the stored id to the raw cid.
        assertEquals("c1", Campaigns.app().getSharedPreferences("HSSdkInfo", 0).getString(campaignId, null));
        // The content intent carries the stored id, not the raw cid.
        assertEquals(campaignId, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("campaignId"));
    }

    @Test
    public void keepsLatestOfEachInboxCampaignEvenWhenMuted() {
        // Muted, so each call returns null instead of a builder, yet inbox pushes are still kept.
        Campaigns.install(config("muteNotifications", true));
        String[] cids = {"c1", "c2", "c1"};
        for (int i = 0; i < cids.length; i++) {
            // The third push repeats c1 with data d2, which replaces the first c1 row.
            assertNull(CampaignsNotification.createNotification(Campaigns.app(), Campaigns.push("cid", cids[i], "hsp.a", "SHOW_INBOX", "hsp.d", "d" + i)));
        }
        // OPEN_URL is not an ACTION_TYPE, so getEnum gives null, and c4 has no action at all; the
        // assertion below expects neither to be kept.
        CampaignsNotification.createNotification(Campaigns.app(), Campaigns.push("cid", "c3", "hsp.a", "OPEN_URL"));
        CampaignsNotification.createNotification(Campaigns.app(), Campaigns.push("cid", "c4"));

        String userId = ControllerFactory.getInstance().userController.getCurrentUser().getIdentifier();
        // Two rows remain: c1 with its latest data d2, and c2 with d1.
        assertEquals(Arrays.asList("c1:" + userId + "|d2", "c2:" + userId + "|d1"),
                Campaigns.rows("SELECT campaign_id, data FROM campaigns ORDER BY campaign_id"));
    }
}
