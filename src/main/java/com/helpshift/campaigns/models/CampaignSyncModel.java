package com.helpshift.campaigns.models;

public class CampaignSyncModel {
    public final String campaignId;
    public final String data;
    public final long timestamp;
    public final boolean read;

    /**
     * @param timestamp when the campaign arrived, in seconds
     * @param read      whether the user has read the campaign
     */
    public CampaignSyncModel(String campaignId, String data, long timestamp, boolean read) {
        this.campaignId = campaignId;
        this.data = data;
        this.timestamp = timestamp;
        this.read = read;
    }
}
