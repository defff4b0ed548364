// Stand-in for the language runtime: the runtime of one program, started with its root module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;

public class BalRuntime {
    public final Scheduler scheduler = new Scheduler();
    public final RuntimeRegistry runtimeRegistry = new RuntimeRegistry();
    public boolean moduleInitialized;
    public boolean moduleStarted;
    private final Module rootModule;

    public BalRuntime(Module rootModule) {
        this.rootModule = rootModule;
    }

    /**
     * Returns once no listener is running. Nothing here registers one, so it returns at once.
     */
    public void waitOnListeners(boolean isService) {
    }
}
