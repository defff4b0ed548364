package ballerina.lang_0046typedesc._0;

import io.ballerina.runtime.internal.BalRuntime;

/**
 * The shutdown hook of module lang.typedesc: at JVM exit it stops the module and what it imports.
 */
public class $_init$SignalListener extends Thread {
    /**
     * Kept so that the stop at exit goes through the runtime the module was started with.
     */
    private final BalRuntime runtime;

    public $_init$SignalListener(BalRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(runtime);
    }
}
