/*
 * Test helpers over the real install path. install stores the settings and waits for the executor
 * queue to drain, and push builds an intent of string extras. rows reads the campaigns database
 * file directly, and newProcess clears the cached model and storage singletons.
 */
package com.helpshift.supportCampaigns.util;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.helpshift.CoreInternal;
import com.helpshift.campaigns.storage.StorageFactory;
import com.helpshift.model.InfoModelFactory;
import com.helpshift.util.concurrent.ApiExecutorFactory;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** What the tests share: the app's install, a push, the stored rows, and a fresh process. */
final class Campaigns {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void install(HashMap<String, Object> config) {
        CoreInternal.install(app(), "api-key", "test.example.com", "app_1", config);
        // The executor runs tasks in order, so this empty runSync returns only after the queued
        // save has run.
        ApiExecutorFactory.getHandlerExecutor().runSync(() -> { });
    }

    static Intent push(String... extras) {
        Intent intent = new Intent();
        // Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Each row's columns joined with '|'; none when nothing was stored yet. */
    static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        File database = app().getDatabasePath("__hs__db_campaigns");
        // openDatabase with flags 0 does not create a missing file, so this check keeps a test
        // that stored nothing from failing here.
        if (!database.exists()) {
            return rows;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, 0);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // getString gives INTEGER columns as decimal text, so an unread flag shows as "0".
                StringBuilder row = new StringBuilder(cursor.getString(0));
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    row.append('|').append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Drops the models and storage kept in memory, as a new process would start without them. */
    static void newProcess() throws Exception {
        for (Class<?> factory : new Class<?>[] {InfoModelFactory.class, StorageFactory.class}) {
            Field instance = factory.getDeclaredField("instance");
            instance.setAccessible(true);
            // Nulling the static field makes the next getInstance build fresh objects, while the
            // executor, HelpshiftContext and the stored files stay as they were.
            instance.set(null, null);
        }
    }
}
