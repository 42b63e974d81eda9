/*
 * Appends analytics events as rows of the analytics_events table, through the database helper that
 * StorageFactory shares with the campaign storage.
 */
package com.helpshift.campaigns.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.campaigns.models.AnalyticsEvent;

public class AnalyticsEventStorage {
    private final SQLiteOpenHelper dbHelper;

    AnalyticsEventStorage(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public void addEvent(AnalyticsEvent event) {
        ContentValues values = new ContentValues();
        values.put("campaign_id", event.campaignId);
        values.put("type", event.type);
        values.put("timestamp", event.timestamp);
        // Plain insert on a table with no key, so recording the same tap twice stores two rows.
        dbHelper.getWritableDatabase().insert("analytics_events", null, values);
    }
}
