package example;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.helpshift.CoreInternal;
import com.helpshift.supportCampaigns.util.CampaignsNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;

/**
 * The app's part, with Robolectric as the host: install, turn a campaign push into a notification,
 * post it and print what was posted. Run it with: mvn -q test -Dtest=CampaignPushExample
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignPushExample {
    @Test
    public void postCampaignPush() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, Object> config = new HashMap<>();
        config.put("muteNotifications", false);
        CoreInternal.install(app, "your-api-key", "yourcompany.example.com", "your-app-id", config);

        // What a push from a campaign carries: two buttons ("hs1": Yes and No) with their own actions.
        Intent push = new Intent();
        push.putExtra("cid", "spring-sale");
        push.putExtra("app_name", "Example Shop");
        push.putExtra("alert", "Spring sale: 20% off everything today.");
        push.putExtra("category", "hs1");
        push.putExtra("100.a", "open");
        push.putExtra("100.d", "https://example.com/sale");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, CampaignsNotification.createNotification(app, push).build());

        Notification posted = Shadows.shadowOf(manager).getNotification(1);
        System.out.println("Posted: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " - " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        for (Notification.Action action : posted.actions) {
            System.out.println("  button: " + action.title);
        }
    }
}
