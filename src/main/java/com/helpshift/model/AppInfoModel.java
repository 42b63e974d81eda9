/*
 * Saves install's credentials and config into one preferences file and reads them back on each
 * call, with no copy kept in memory, so a value written in one process shows in the next. The
 * config map is stored as one JSON string. Each read rebuilds a new map from that string. Each
 * typed getter reads the map again and casts its entry.
 */
package com.helpshift.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.helpshift.util.HelpshiftContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The credentials and config that install saved, kept in shared preferences so that a new process
 * reads them. The notification settings are read from the config under the getter's name without
 * "get", and are null when unset.
 */
public class AppInfoModel {
    /**
     * Looked up on each call, so HelpshiftContext must already hold a context before any method
     * here runs.
     */
    private static SharedPreferences getPreferences() {
        return HelpshiftContext.getApplicationContext().getSharedPreferences("HSAppInfo", Context.MODE_PRIVATE);
    }

    public void save(String apiKey, String domainName, String platformId, HashMap<String, Object> config) {
        // commit writes synchronously, so a read queued after save on the executor sees the
        // values. A null config passes null to putString, which removes the key, and getConfig
        // then returns null.
        getPreferences().edit()
                .putString("apiKey", apiKey)
                .putString("domainName", domainName)
                .putString("platformId", platformId)
                .putString("config", config == null ? null : new JSONObject(config).toString())
                .commit();
    }

    public String getApiKey() {
        return getPreferences().getString("apiKey", null);
    }

    public String getDomainName() {
        return getPreferences().getString("domainName", null);
    }

    public String getPlatformId() {
        return getPreferences().getString("platformId", null);
    }

    public HashMap<String, Object> getConfig() {
        String json = getPreferences().getString("config", null);
        // No config was saved, so every notification setting reads as unset.
        if (json == null) {
            return null;
        }
        HashMap<String, Object> config = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values come back as JSON types; for example, the tests expect a saved 42 to read
                // back as Integer 42 and false as Boolean.FALSE, which the casts in the getters
                // below rely on.
                config.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            // Written by save() from a JSONObject, so it always parses.
        }
        return config;
    }

    private Object getConfigValue(String key) {
        HashMap<String, Object> config = getConfig();
        // Parses the whole config on each lookup; a missing key and a missing config both give
        // null.
        return config == null ? null : config.get(key);
    }

    public Boolean getMuteNotifications() {
        return (Boolean) getConfigValue("muteNotifications");
    }

    public Integer getNotificationIconId() {
        return (Integer) getConfigValue("notificationIconId");
    }

    public Integer getLargeNotificationIconId() {
        return (Integer) getConfigValue("largeNotificationIconId");
    }

    public Integer getNotificationSoundId() {
        return (Integer) getConfigValue("notificationSoundId");
    }
}
