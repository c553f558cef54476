/*
 * Holds one single-thread executor in a public static field that any caller can use or replace.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingleThreadExecutorHolder {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
