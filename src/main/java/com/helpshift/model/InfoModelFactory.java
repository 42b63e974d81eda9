/*
 * Builds one shared instance lazily under the class lock, so every caller reaches the same app and
 * SDK info models.
 */
package com.helpshift.model;

public class InfoModelFactory {
    private static InfoModelFactory instance;

    public final AppInfoModel appInfoModel = new AppInfoModel();
    public final SdkInfoModel sdkInfoModel = new SdkInfoModel();

    public static synchronized InfoModelFactory getInstance() {
        if (instance == null) {
            instance = new InfoModelFactory();
        }
        return instance;
    }
}
