package com.helpshift.support.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Xml {
    /**
     * The logo that the app's manifest declares, else its icon.
     */
    public static int getLogoResourceValue(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.logo != 0 ? applicationInfo.logo : applicationInfo.icon;
    }
}
