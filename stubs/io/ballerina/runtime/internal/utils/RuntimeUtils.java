// Stand-in for the language runtime: waits on workers and reports what ends a program.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.internal.values.FutureValue;

import java.util.concurrent.CompletionException;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /**
     * Waits for the worker. An error value that it returned, or what it threw, ends the process
     * with status 1.
     */
    public static void handleFutureAndExit(FutureValue future) {
        Object result;
        try {
            result = future.completableFuture.join();
        } catch (CompletionException e) {
            handleThrowable(e.getCause());
            return;
        }
        if (result != null) {
            handleThrowable((Throwable) result);
        }
    }

    /**
     * Waits for the worker and rethrows what it threw.
     */
    public static void handleFuture(FutureValue future) {
        try {
            future.completableFuture.join();
        } catch (CompletionException e) {
            if (e.getCause() instanceof Error error) {
                throw error;
            }
            throw (RuntimeException) e.getCause();
        }
    }

    public static void handleThrowable(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
        Runtime.getRuntime().exit(1);
    }
}
