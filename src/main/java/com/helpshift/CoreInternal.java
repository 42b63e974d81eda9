package com.helpshift;

import android.app.Application;

import com.helpshift.model.InfoModelFactory;
import com.helpshift.util.HelpshiftContext;
import com.helpshift.util.concurrent.ApiExecutorFactory;

import java.util.HashMap;

public class CoreInternal {
    public static void install(Application application, String apiKey, String domain, String appId) {
        install(application, apiKey, domain, appId, null);
    }

    /**
     * Keeps the application context, then queues the saving of the credentials and config (null
     * when none is given) on the handler executor. There is no server in this code.
     */
    public static void install(Application application, final String apiKey, final String domain, final String appId, final HashMap<String, Object> config) {
        HelpshiftContext.setApplicationContext(application);
        ApiExecutorFactory.getHandlerExecutor().runAsync(new Runnable() {
            @Override
            public void run() {
                InfoModelFactory.getInstance().appInfoModel.save(apiKey, domain, appId, config);
            }
        });
    }
}
