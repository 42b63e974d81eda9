/*
 * Tests that InstallUtil installs again from the settings an earlier install stored, after
 * newProcess drops the cached models. installDefault leaves its work queued, so the test waits
 * with runSync. installDefaultSync returns only once the executor has run everything queued before
 * it.
 */
package com.helpshift.supportCampaigns.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.helpshift.model.AppInfoModel;
import com.helpshift.model.InfoModelFactory;
import com.helpshift.util.concurrent.ApiExecutorFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class InstallUtilTest {
    @Before
    public void setUp() throws Exception {
        Campaigns.newProcess();
    }

    /**
     * Joins the four saved values with '|'; a missing config prints as null, and a present one
     * prints through HashMap.toString.
     */
    private static String saved() {
        AppInfoModel appInfoModel = InfoModelFactory.getInstance().appInfoModel;
        return appInfoModel.getApiKey() + "|" + appInfoModel.getDomainName() + "|" + appInfoModel.getPlatformId() + "|" + appInfoModel.getConfig();
    }

    @Test
    public void installsAgainFromStoredSettingsInNewProcess() throws Exception {
        HashMap<String, Object> config = new HashMap<>();
        config.put("muteNotifications", false);
        config.put("notificationIconId", 42);
        Campaigns.install(config);
        Campaigns.newProcess();

        InstallUtil.installDefault(Campaigns.app());
        ApiExecutorFactory.getHandlerExecutor().runSync(() -> { });

        // The config read back prints the same as the map that was saved, entry for entry.
        assertEquals("api-key|test.example.com|app_1|" + config, saved());
        // Types survive the JSON round trip: false comes back as a Boolean and 42 as an Integer.
        assertEquals(Boolean.FALSE, InfoModelFactory.getInstance().appInfoModel.getMuteNotifications());
        assertEquals(Integer.valueOf(42), InfoModelFactory.getInstance().appInfoModel.getNotificationIconId());
    }

    @Test
    public void installsWithoutConfigWhenNoneWasSaved() throws Exception {
        Campaigns.install(null);
        Campaigns.newProcess();

        // No runSync here, because the sync variant waits on its own.
        InstallUtil.installDefaultSync(Campaigns.app());

        assertEquals("api-key|test.example.com|app_1|null", saved());
        // No config was saved, so the mute setting reads as unset.
        assertNull(InfoModelFactory.getInstance().appInfoModel.getMuteNotifications());
    }

    @Test
    public void installSyncReturnsAfterQueuedWorkRan() {
        Campaigns.install(null);
        AtomicBoolean ran = new AtomicBoolean();
        // A 300 ms task queued ahead of the install work, which installDefaultSync must not return
        // before.
        ApiExecutorFactory.getHandlerExecutor().runAsync(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ran.set(true);
        });

        InstallUtil.installDefaultSync(Campaigns.app());

        // True only if installDefaultSync waited for the earlier task, since the executor runs
        // tasks in post order.
        assertTrue(ran.get());
        assertEquals("api-key|test.example.com|app_1|null", saved());
    }
}
