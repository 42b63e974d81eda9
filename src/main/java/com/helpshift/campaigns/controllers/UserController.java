package com.helpshift.campaigns.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.helpshift.campaigns.models.UserModel;
import com.helpshift.util.HelpshiftContext;

import java.util.UUID;

public class UserController {
    /**
     * There is no login in this code: the current user's identifier is made once and kept.
     */
    public synchronized UserModel getCurrentUser() {
        SharedPreferences preferences = HelpshiftContext.getApplicationContext().getSharedPreferences("HSCampaignsUser", Context.MODE_PRIVATE);
        String identifier = preferences.getString("identifier", null);
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            preferences.edit().putString("identifier", identifier).commit();
        }
        return new UserModel(identifier);
    }
}
