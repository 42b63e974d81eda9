package com.helpshift.campaigns.models;

public class AnalyticsEvent {
    public final String campaignId;
    public final int type;
    public final long timestamp;

    /**
     * @param type      an {@link AnalyticsEventType} or the id of the button that was tapped
     * @param timestamp when it happened, in seconds
     */
    public AnalyticsEvent(String campaignId, int type, long timestamp) {
        this.campaignId = campaignId;
        this.type = type;
        this.timestamp = timestamp;
    }

    public static class AnalyticsEventType {
        // None of the button ids 100..155, so that the content tap and each button stay apart.
        public static final int VIEW = 1;
    }
}
