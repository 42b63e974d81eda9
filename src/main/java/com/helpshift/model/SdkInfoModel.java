package com.helpshift.model;

import android.content.Context;

import com.helpshift.util.HelpshiftContext;

public class SdkInfoModel {
    /**
     * Keeps the change set id of a campaign, under that campaign's id.
     */
    public void setChangeSetId(String changeSetId, String campaignId) {
        HelpshiftContext.getApplicationContext().getSharedPreferences("HSSdkInfo", Context.MODE_PRIVATE)
                .edit().putString(campaignId, changeSetId).commit();
    }
}
