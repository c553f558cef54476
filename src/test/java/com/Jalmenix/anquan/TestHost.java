package com.Jalmenix.anquan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import okhttp3.Dispatcher;

/** What the tests and the console share: the backend stand-in, and waiting until the app has settled. */
public final class TestHost {

    private static final ExecutorService TASK_POOL = Executors.newCachedThreadPool();
    private static final AtomicInteger tasks = new AtomicInteger();
    private static BackendServer backend;

    private TestHost() {
    }

    /** The backend stand-in on a free port of this machine, with the app pointed at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            backend.start();
            System.setProperty("anquan.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /** Runs the app's AsyncTasks on a pool whose unfinished tasks settle() waits for; Robolectric resets it after each test. */
    public static void watchTasks() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            tasks.incrementAndGet();
            TASK_POOL.execute(() -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            });
        });
    }

    /** Runs the main looper until every request and background task has ended and nothing posted is due. */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 1000; i++) {
            looper.idle();
            if (tasks.get() == 0 && dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 && looper.isIdle()) {
                looper.idleFor(Duration.ofMillis(600));
                if (looper.isIdle() && dispatcher.runningCallsCount() == 0 && tasks.get() == 0) return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("the app did not settle");
    }
}
