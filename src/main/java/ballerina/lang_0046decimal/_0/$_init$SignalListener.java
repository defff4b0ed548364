package ballerina.lang_0046decimal._0;

/**
 * The shutdown hook of module lang.decimal: at JVM exit it stops the module and what it imports.
 */
public class $_init$SignalListener extends Thread {
    /**
     * Final, so run always stops the same runtime the hook was constructed with.
     */
    private final io.ballerina.runtime.internal.BalRuntime runtime;

    public $_init$SignalListener(io.ballerina.runtime.internal.BalRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(runtime);
    }
}
