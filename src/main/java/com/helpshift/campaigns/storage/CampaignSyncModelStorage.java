/*
 * Writes campaigns into the campaigns table through the helper that StorageFactory shares, keyed
 * by campaign id and user id together.
 */
package com.helpshift.campaigns.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.campaigns.models.CampaignSyncModel;

public class CampaignSyncModelStorage {
    private final SQLiteOpenHelper dbHelper;

    CampaignSyncModelStorage(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Keeps the campaign for that user: one row per campaign and user, replaced when it comes again.
     */
    public void addCampaign(CampaignSyncModel model, String userId) {
        ContentValues values = new ContentValues();
        values.put("campaign_id", model.campaignId);
        values.put("user_id", userId);
        values.put("data", model.data);
        values.put("timestamp", model.timestamp);
        // SQLite has no boolean type, so this is stored as 1 or 0, and an unread campaign reads
        // back as 0.
        values.put("read", model.read);
        // CONFLICT_REPLACE on the (campaign_id, user_id) primary key drops the old row first, so a
        // second push of c1 for the same user leaves one row holding the newer data.
        dbHelper.getWritableDatabase().insertWithOnConflict("campaigns", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
