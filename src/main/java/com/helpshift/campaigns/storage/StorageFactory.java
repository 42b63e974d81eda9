/*
 * Owns the single database helper behind both storages, so campaigns and analytics events live in
 * one database file. The instance is built lazily under the class lock. It reaches the context
 * through HelpshiftContext, so install must have set that context first.
 */
package com.helpshift.campaigns.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.util.HelpshiftContext;

public class StorageFactory {
    private static StorageFactory instance;

    public final CampaignSyncModelStorage campaignSyncModelStorage;
    public final AnalyticsEventStorage analyticsEventStorage;

    private StorageFactory() {
        // The helper opens the file only on the first getWritableDatabase call, and onCreate makes
        // both tables at that point.
        SQLiteOpenHelper dbHelper = new SQLiteOpenHelper(HelpshiftContext.getApplicationContext(), "__hs__db_campaigns", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The composite primary key is what lets addCampaign replace a campaign per user
                // instead of adding a row.
                db.execSQL("CREATE TABLE campaigns (campaign_id TEXT NOT NULL, user_id TEXT NOT NULL, data TEXT, "
                        + "timestamp INTEGER NOT NULL, read INTEGER NOT NULL, PRIMARY KEY (campaign_id, user_id))");
                db.execSQL("CREATE TABLE analytics_events (campaign_id TEXT, type INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        campaignSyncModelStorage = new CampaignSyncModelStorage(dbHelper);
        analyticsEventStorage = new AnalyticsEventStorage(dbHelper);
    }

    public static synchronized StorageFactory getInstance() {
        if (instance == null) {
            instance = new StorageFactory();
        }
        return instance;
    }
}
