package com.helpshift.util;

import android.content.Context;

/**
 * Holds the application context that install keeps; the other classes reach the context through it.
 */
public class HelpshiftContext {
    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
