package com.helpshift.util.concurrent;

import android.os.HandlerThread;

public class ApiExecutorFactory {
    private static ApiExecutor handlerExecutor;

    /**
     * The one executor that runs tasks in order on a background HandlerThread.
     */
    public static synchronized ApiExecutor getHandlerExecutor() {
        if (handlerExecutor == null) {
            HandlerThread handlerThread = new HandlerThread("HS-cm-api-exec");
            handlerThread.start();
            handlerExecutor = new ApiExecutor(handlerThread.getLooper());
        }
        return handlerExecutor;
    }
}
