/*
 * Starts the SDK using credentials and config already held in the shared appInfoModel, for use in
 * components that may run before the host app has installed the SDK. The sync variant also blocks
 * until work queued on the handler executor has run.
 */
package com.helpshift.supportCampaigns.util;

import android.app.Application;
import android.content.Context;

import com.helpshift.CoreInternal;
import com.helpshift.model.AppInfoModel;
import com.helpshift.model.InfoModelFactory;
import com.helpshift.util.HelpshiftContext;
import com.helpshift.util.concurrent.ApiExecutorFactory;

import java.util.HashMap;

public class InstallUtil {
    public static void installDefault(Context context) {
        HelpshiftContext.setApplicationContext(context);
        AppInfoModel appInfoModel = InfoModelFactory.getInstance().appInfoModel;

        String apiKey = appInfoModel.getApiKey();
        String domain = appInfoModel.getDomainName();
        String appId = appInfoModel.getPlatformId();
        HashMap<String, Object> config = appInfoModel.getConfig();

        // A stored config map is passed through; without one, the overload with no config is used.
        if(config == null) {
            // The cast requires getApplicationContext() to return an Application; any other type
            // throws ClassCastException.
            CoreInternal.install((Application) context.getApplicationContext(), apiKey, domain, appId);
        }
        else {
            CoreInternal.install((Application) context.getApplicationContext(), apiKey, domain, appId, config);
        }
    }

    /**
     * Runs installDefault and then waits on the handler executor, so callers here can rely on the
     * install having completed before they continue.
     */
    public static void installDefaultSync(Context context) {
        installDefault(context);

        // An empty task run synchronously waits until the queued install work has finished.
        ApiExecutorFactory.getHandlerExecutor().runSync(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
}
