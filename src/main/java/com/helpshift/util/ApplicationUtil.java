/*
 * Reads the app's label and its vibrate permission from the context's application info and
 * permission check.
 */
package com.helpshift.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationUtil {
    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean hasVibratePermission(Context context) {
        // checkCallingOrSelfPermission also grants when the calling process holds the permission.
        return context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
    }
}
