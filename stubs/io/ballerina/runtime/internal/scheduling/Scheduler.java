// Stand-in for the language runtime: runs each function on a thread of its own, on a new strand
// that it puts into the first slot of the arguments.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

public class Scheduler {
    public FutureValue startNonIsolatedWorker(FPValue function, Strand parent, Type returnType, String strandName,
                                              Object metadata, Object[] args) {
        return start(function, strandName, args);
    }

    public FutureValue startIsolatedWorker(FPValue function, Strand parent, Type returnType, String strandName,
                                           Object metadata, Object[] args) {
        return start(function, strandName, args);
    }

    private FutureValue start(FPValue function, String strandName, Object[] args) {
        FutureValue future = new FutureValue();
        args[0] = new Strand(strandName);
        new Thread(() -> {
            try {
                future.completableFuture.complete(function.function.apply(args));
            } catch (Throwable t) {
                future.completableFuture.completeExceptionally(t);
            }
        }, strandName).start();
        return future;
    }
}
