package ballerina.debugger_helpers._1;

import io.ballerina.runtime.internal.BalRuntime;

/**
 * The shutdown hook of module debugger_helpers: at JVM exit it stops the module and what it imports.
 */
public class $_init$SignalListener extends Thread {
    /**
     * Final, so run always stops the same runtime the hook was built with.
     */
    private final BalRuntime balRuntime;

    public $_init$SignalListener(BalRuntime balRuntime) {
        this.balRuntime = balRuntime;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(balRuntime);
    }
}
