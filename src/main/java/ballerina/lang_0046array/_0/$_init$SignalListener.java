package ballerina.lang_0046array._0;

import io.ballerina.runtime.internal.BalRuntime;

/**
 * The shutdown hook of module lang.array: at JVM exit it stops the module and what it imports.
 */
public class $_init$SignalListener extends Thread {
    /**
     * Final, so run stops exactly the runtime passed to the constructor.
     */
    private final BalRuntime rt;

    public $_init$SignalListener(BalRuntime rt) {
        this.rt = rt;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(rt);
    }
}
