/*
 * Wraps a Handler on the given looper, so work runs on that thread in the order it was posted.
 * runAsync returns at once, while runSync waits on a latch.
 */
package com.helpshift.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class ApiExecutor {
    private final Handler handler;

    ApiExecutor(Looper looper) {
        handler = new Handler(looper);
    }

    public void runAsync(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Queues the task behind the ones already queued and returns once it has run.
     */
    public void runSync(final Runnable runnable) {
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // Counted down only after the task returns, so the waiter resumes after the task's
                // effects are done.
                latch.countDown();
            }
        });
        try {
            // Blocks the caller until the task runs, so runSync must not be called from the
            // looper's own thread, or it waits on itself.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns, possibly before the task has run.
            Thread.currentThread().interrupt();
        }
    }
}
