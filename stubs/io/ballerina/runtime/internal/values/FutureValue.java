// Stand-in for the language runtime: the result of a worker, which completes with what its
// function returned or with what it threw.
package io.ballerina.runtime.internal.values;

import java.util.concurrent.CompletableFuture;

public class FutureValue {
    public final CompletableFuture<Object> completableFuture = new CompletableFuture<>();
}
