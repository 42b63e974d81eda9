/*
 * Turns an incoming campaign push Intent into a ready-to-post NotificationCompat.Builder, or
 * returns null when notifications are muted. createNotification reads the push extras and asks
 * getActionsData for the button set tied to the "category" extra. For inbox-type pushes it also
 * stores the campaign for the current user before the mute check. It then fills in text, icons,
 * sound and defaults from the shared appInfoModel and adds up to two buttons through addAction.
 * Each tap target is a PendingIntent from getPendingIntent, sent either to NotificationActivity or
 * to NotificationService and tagged with the campaign id and an event type or button id.
 */
package com.helpshift.supportCampaigns.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.helpshift.R;
import com.helpshift.campaigns.controllers.ControllerFactory;
import com.helpshift.campaigns.models.AnalyticsEvent;
import com.helpshift.campaigns.models.CampaignSyncModel;
import com.helpshift.campaigns.storage.StorageFactory;
import com.helpshift.enums.ACTION_TYPE;
import com.helpshift.model.InfoModelFactory;
import com.helpshift.support.util.Xml;
import com.helpshift.supportCampaigns.NotificationActivity;
import com.helpshift.util.ApplicationUtil;

import java.util.HashMap;

public class CampaignsNotification {
    /**
     * Returns the raw "cid" extra, or null if it is absent; for inbox pushes this differs from the
     * id that createNotification puts into its tap intents, which is suffixed with ":" and the
     * user identifier.
     */
    public static String getCampaingsId(Intent in) {
        return in.getStringExtra("cid");
    }

    /**
     * Returns null when appInfoModel reports muted notifications; otherwise returns a builder
     * whose content intent, buttons, title, icons and sound are all set, unless getPendingIntent
     * gave no content intent, in which case null is returned as well. The caller still has to
     * build and post the notification.
     */
    public static NotificationCompat.Builder createNotification(final Context context, final Intent in) {
        // Keys read from the push payload: "hsp.a"/"hsp.d" are the tap action and its data, "cid"
        // is the campaign id, "alert" is the body text, "app_name" is an optional title and
        // "category" selects the button set.
        String action = in.getStringExtra("hsp.a");
        String data = in.getStringExtra("hsp.d");
        String campaignId = in.getStringExtra("cid");
        String message = in.getStringExtra("alert");
        String title = in.getStringExtra("app_name");

        String category = in.getStringExtra("category");
        // Resolved up front; an absent or unknown category gives arrays with zero icons and null
        // labels, so no buttons get added later.
        HashMap<String, Object> actionsData = getActionsData(context, category);

        // Inbox pushes are saved even if the notification is later suppressed by the mute setting,
        // because storage happens before the mute check.
        if (ACTION_TYPE.SHOW_INBOX == ACTION_TYPE.getEnum(action)) {
            // Assumes a current user exists; getCurrentUser() is dereferenced without a null
            // check.
            String userId = ControllerFactory.getInstance().userController.getCurrentUser().getIdentifier();
            String changeSetId = campaignId;
            // The id becomes per-user, e.g. cid "c1" and user "u1" give "c1:u1". This composite
            // id, not the raw cid, is what all pending intents built below carry.
            campaignId = campaignId + ":" + userId;
            // Links the raw cid (kept in changeSetId) to the composite per-user id.
            InfoModelFactory.getInstance().sdkInfoModel.setChangeSetId(changeSetId, campaignId);
            // Dividing currentTimeMillis by 1000 stores the timestamp in whole seconds, e.g.
            // 1500000000123 ms becomes 1500000000.
            CampaignSyncModel model = new CampaignSyncModel(campaignId, data, (System.currentTimeMillis()/1000), false);
            StorageFactory.getInstance().campaignSyncModelStorage.addCampaign(model, userId);
        }

        // getMuteNotifications returns a Boolean that may be null; null counts as not muted.
        Boolean isNotificationMuted = InfoModelFactory.getInstance().appInfoModel.getMuteNotifications();
        if (isNotificationMuted != null && isNotificationMuted) {
            return null;
        }
        NotificationCompat.Builder notificationBuilder = null;
        // The body tap always opens NotificationActivity (foreground true) with the VIEW analytics
        // type as its "type" extra.
        PendingIntent contentIntent = getPendingIntent(context, action, data, campaignId, AnalyticsEvent.AnalyticsEventType.VIEW, true);
        // If no content intent was produced, no builder is created and the method returns null.
        if (contentIntent != null) {
            notificationBuilder = new NotificationCompat.Builder(context);

            notificationBuilder.setContentText(message);
            // BigTextStyle lets a long message expand beyond the single collapsed line that
            // setContentText shows.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            notificationBuilder.setWhen(System.currentTimeMillis());
            // Auto-cancel removes the notification from the shade once its content intent is
            // tapped.
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(contentIntent);

            // getActionsData always puts five arrays of length 2 under these keys, so indexes 0
            // and 1 below are always in range and the casts match.
            int actionIds[] = (int[]) actionsData.get("actionIds");
            int actionIcons[] = (int[]) actionsData.get("actionIcons");
            String actionLabels[] = (String[]) actionsData.get("actionLabels");
            boolean foregroundStatus[] = (boolean[]) actionsData.get("foregroundStatus");
            boolean requiresAuth[] = (boolean[]) actionsData.get("requiresAuth");

            // Index 1 is added before index 0, and buttons keep the order in which they are added,
            // so the second entry of each category is placed first. addAction silently skips an
            // entry that has no icon or label.
            notificationBuilder = addAction(notificationBuilder, context, in, actionIds[1], actionIcons[1], actionLabels[1], campaignId, foregroundStatus[1]);
            notificationBuilder = addAction(notificationBuilder, context, in, actionIds[0], actionIcons[0], actionLabels[0], campaignId, foregroundStatus[0]);

            // Every category listed in getActionsData marks entry 0 as needing auth, so any
            // recognized category results in private lock-screen visibility. A null or unknown
            // category leaves both entries false.
            if (requiresAuth[0] || requiresAuth[1]) {
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            }

            // A missing "app_name" extra falls back to the application's own name.
            if (title != null) {
                notificationBuilder.setContentTitle(title);
            } else {
                notificationBuilder.setContentTitle(ApplicationUtil.getApplicationName(context));
            }

            // A configured small icon takes precedence; otherwise the logo resource from
            // Xml.getLogoResourceValue is used.
            Integer notificationIcon = InfoModelFactory.getInstance().appInfoModel.getNotificationIconId();
            if(notificationIcon == null) {
                notificationIcon = Xml.getLogoResourceValue(context);
            }
            notificationBuilder.setSmallIcon(notificationIcon);

            Integer largeNotificationIconId = InfoModelFactory.getInstance().appInfoModel.getLargeNotificationIconId();
            if (largeNotificationIconId != null) {
                // decodeResource returns null when the resource cannot be decoded as a bitmap, and
                // in that case the large icon is simply left unset.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), largeNotificationIconId);
                if(bitmap != null) {
                    notificationBuilder.setLargeIcon(bitmap);
                }
            }

            Uri sound = null;
            Integer notificationSoundId = InfoModelFactory.getInstance().appInfoModel.getNotificationSoundId();
            if (notificationSoundId != null) {
                String soundPath = "android.resource://" + context.getPackageName() + "/" + notificationSoundId;
                sound = Uri.parse(soundPath);
            }

            // With no custom sound, the system default sound is used. DEFAULT_ALL also turns on
            // vibration, so it is only chosen when the app holds the vibrate permission; otherwise
            // just sound and lights are requested.
            if (sound == null) {
                if (ApplicationUtil.hasVibratePermission(context) == true) {
                    notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
                } else {
                    notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
                }
            } else {
                // DEFAULT_SOUND is left out of the defaults on this branch because it would make
                // the system default sound replace the custom URI set here.
                notificationBuilder.setSound(sound);
                if (ApplicationUtil.hasVibratePermission(context) == true) {
                    notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                } else {
                    notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
                }
            }
        }
        return notificationBuilder;
    }

    /**
     * Builds the tap target for either the body or a button. Foreground targets launch
     * NotificationActivity and background targets start NotificationService. Both receive the same
     * extras: "action", "data", "campaignId", "type" (the analytics type or the button id) and
     * "foregroundStatus".
     */
    private static PendingIntent getPendingIntent(Context context, String action, String data, String campaignId, int type, boolean foreground) {
        Intent intent;
        if (foreground) {
            intent = new Intent(context, NotificationActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK starts the activity in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(context, NotificationService.class);
        }
        intent.putExtra("action", action);
        intent.putExtra("data", data);
        intent.putExtra("campaignId", campaignId);
        intent.putExtra("type", type);
        intent.putExtra("foregroundStatus", foreground);
        // Every PendingIntent here uses request code 1, so the Intent action is what tells them
        // apart when the system matches PendingIntents. For example, campaign "c1:u1" with button
        // id 100 gets the action "c1:u1100". Without this, one button's intent would replace
        // another's.
        intent.setAction(campaignId + type);
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that matches the same component
        // and action before creating the new one, so a repeated campaign replaces its old extras
        // instead of reusing them.
        return foreground ? PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT) : PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Returns the same builder it was given. The per-button action and data come from push extras
     * keyed by the button id, and the id also becomes the PendingIntent's "type".
     */
    private static NotificationCompat.Builder addAction(NotificationCompat.Builder notificationBuilder, Context context, Intent in, int id, int icon, String title, String campaignId, boolean foreground) {
        // An unset slot from getActionsData has icon 0 and a null label, so single-button and
        // unknown categories add nothing for that slot.
        if (icon != 0 && title != null) {
            // For button id 100 the keys are "100.a" and "100.d". If they are absent, the extras
            // are put as null.
            String action = in.getStringExtra(id + ".a");
            String data = in.getStringExtra(id + ".d");
            PendingIntent pendingIntent = getPendingIntent(context, action, data, campaignId, id, foreground);
            notificationBuilder.addAction(icon, title, pendingIntent);
        }
        return notificationBuilder;
    }

    /**
     * Maps a category string to fixed button definitions. Each case fills slot 0 (the foreground
     * button) and, for two-button categories, slot 1. Every case gives a pair of consecutive ids,
     * and each id is used by exactly one category.
     */
    private static HashMap<String, Object> getActionsData(Context context, String category) {
        HashMap<String, Object> actionsData = new HashMap<>();

        int actionsIds[] = new int[2];
        int actionsIcons[] = new int[2];
        String actionsLabels[] = new String[2];
        boolean actionsForeground[] = new boolean[2];
        boolean actionsRequiresAuth[] = new boolean[2];

        Resources resources = context.getResources();

        // A null category skips the switch, and so does any string not listed, leaving every array
        // at its Java default (0, null, false).
        if (category!=null) {
            switch(category) {
                case "hs1":
                    // Pattern for two-button cases: slot 0 opens the app and needs auth, while
                    // slot 1 runs in the background without auth. The exceptions are hs2, whose
                    // slot 1 also needs auth, and hs28, whose slot 1 is also foreground.
                    actionsIds[0] = 100;
                    actionsIds[1] = 101;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_yes);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_no);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs2":
                    actionsIds[0] = 102;
                    actionsIds[1] = 103;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_yes);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_no);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = true;
                    break;
                case "hs3":
                    actionsIds[0] = 104;
                    actionsIds[1] = 105;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_yes);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_no);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs4":
                    actionsIds[0] = 106;
                    actionsIds[1] = 107;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_accept);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_decline);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs5":
                    actionsIds[0] = 108;
                    actionsIds[1] = 109;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_accept);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_decline);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs6":
                    actionsIds[0] = 110;
                    actionsIds[1] = 111;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_accept);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_decline);
                    actionsIcons[0] = R.drawable.hs__cam_action_yes;
                    actionsIcons[1] = R.drawable.hs__cam_action_no;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs7":
                    // Single-button case: slot 1 still gets an id, but its icon stays 0 and its
                    // label stays null, so addAction never shows it. The same holds for the other
                    // one-button cases.
                    actionsIds[0] = 112;
                    actionsIds[1] = 113;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_shop_now);
                    actionsIcons[0] = R.drawable.hs__cam_action_shop_now;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs8":
                    actionsIds[0] = 114;
                    actionsIds[1] = 115;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_shop_now);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_later);
                    actionsIcons[0] = R.drawable.hs__cam_action_shop_now;
                    actionsIcons[1] = R.drawable.hs__cam_action_later;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs9":
                    actionsIds[0] = 116;
                    actionsIds[1] = 117;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_launch);
                    actionsIcons[0] = R.drawable.hs__cam_action_launch;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs10":
                    actionsIds[0] = 118;
                    actionsIds[1] = 119;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_launch);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_later);
                    actionsIcons[0] = R.drawable.hs__cam_action_launch;
                    actionsIcons[1] = R.drawable.hs__cam_action_later;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs11":
                    actionsIds[0] = 120;
                    actionsIds[1] = 121;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_buy_now);
                    actionsIcons[0] = R.drawable.hs__cam_action_shop_now;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs12":
                    actionsIds[0] = 122;
                    actionsIds[1] = 123;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_buy_now);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_later);
                    actionsIcons[0] = R.drawable.hs__cam_action_shop_now;
                    actionsIcons[1] = R.drawable.hs__cam_action_later;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs13":
                    actionsIds[0] = 124;
                    actionsIds[1] = 125;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_book_now);
                    actionsIcons[0] = R.drawable.hs__cam_action_book_now;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs14":
                    actionsIds[0] = 126;
                    actionsIds[1] = 127;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_book_now);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_later);
                    actionsIcons[0] = R.drawable.hs__cam_action_book_now;
                    actionsIcons[1] = R.drawable.hs__cam_action_later;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs15":
                    actionsIds[0] = 128;
                    actionsIds[1] = 129;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_download);
                    actionsIcons[0] = R.drawable.hs__cam_action_download;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs16":
                    actionsIds[0] = 130;
                    actionsIds[1] = 131;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_share);
                    actionsIcons[0] = R.drawable.hs__cam_action_share;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs17":
                    actionsIds[0] = 132;
                    actionsIds[1] = 133;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_like);
                    actionsIcons[0] = R.drawable.hs__cam_action_like;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs18":
                    actionsIds[0] = 134;
                    actionsIds[1] = 135;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_like);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_dislike);
                    actionsIcons[0] = R.drawable.hs__cam_action_like;
                    actionsIcons[1] = R.drawable.hs__cam_action_dislike;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs19":
                    actionsIds[0] = 136;
                    actionsIds[1] = 137;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_like);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_share);
                    actionsIcons[0] = R.drawable.hs__cam_action_like;
                    actionsIcons[1] = R.drawable.hs__cam_action_share;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs20":
                    actionsIds[0] = 138;
                    actionsIds[1] = 139;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_send_feedback);
                    actionsIcons[0] = R.drawable.hs__cam_action_send_feedback;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs21":
                    actionsIds[0] = 140;
                    actionsIds[1] = 141;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_chat_now);
                    actionsIcons[0] = R.drawable.hs__cam_action_chat_now;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs22":
                    actionsIds[0] = 142;
                    actionsIds[1] = 143;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_read_faqs);
                    actionsIcons[0] = R.drawable.hs__cam_action_help;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs23":
                    actionsIds[0] = 144;
                    actionsIds[1] = 145;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_read_faq);
                    actionsIcons[0] = R.drawable.hs__cam_action_help;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs24":
                    actionsIds[0] = 146;
                    actionsIds[1] = 147;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_reply);
                    actionsIcons[0] = R.drawable.hs__cam_action_reply;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs25":
                    actionsIds[0] = 148;
                    actionsIds[1] = 149;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_open_help);
                    actionsIcons[0] = R.drawable.hs__cam_action_help;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs26":
                    actionsIds[0] = 150;
                    actionsIds[1] = 151;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_rate);
                    actionsIcons[0] = R.drawable.hs__cam_action_rate;
                    actionsForeground[0] = true;
                    actionsRequiresAuth[0] = true;
                    break;
                case "hs27":
                    actionsIds[0] = 152;
                    actionsIds[1] = 153;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_rate);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_later);
                    actionsIcons[0] = R.drawable.hs__cam_action_rate;
                    actionsIcons[1] = R.drawable.hs__cam_action_later;
                    actionsForeground[0] = true;
                    actionsForeground[1] = false;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = false;
                    break;
                case "hs28":
                    actionsIds[0] = 154;
                    actionsIds[1] = 155;
                    actionsLabels[0] = resources.getString(R.string.hs__cam_action_rate);
                    actionsLabels[1] = resources.getString(R.string.hs__cam_action_send_feedback);
                    actionsIcons[0] = R.drawable.hs__cam_action_rate;
                    actionsIcons[1] = R.drawable.hs__cam_action_send_feedback;
                    actionsForeground[0] = true;
                    // The only case where both buttons open the app; both also require auth.
                    actionsForeground[1] = true;
                    actionsRequiresAuth[0] = true;
                    actionsRequiresAuth[1] = true;
                    break;
            }
        }
        // These key strings must match the ones createNotification reads, and the values must stay
        // arrays of exactly length 2 of these exact types, or the casts and index reads there will
        // fail.
        actionsData.put("actionIds", actionsIds);
        actionsData.put("actionLabels", actionsLabels);
        actionsData.put("actionIcons", actionsIcons);
        actionsData.put("foregroundStatus", actionsForeground);
        actionsData.put("requiresAuth", actionsRequiresAuth);
        return actionsData;
    }
}
