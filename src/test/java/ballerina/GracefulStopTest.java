/*
 * Runs the debugger_helpers program once, then runs its shutdown hook and expects every module
 * listed in ModuleLifecycleTest.IMPORTERS to end with a dependant counter of zero.
 */
package ballerina;

import ballerina.debugger_helpers._1.$_init;
import ballerina.debugger_helpers._1.$_init$SignalListener;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The shutdown hook that main installs stops debugger_helpers and everything that it imports.
 */
class GracefulStopTest {
    @Test
    void shutdownHookStopsEveryModule() throws Exception {
        $_init.$moduleExecute(new Strand("main"));
        Thread hook = new $_init$SignalListener(new BalRuntime($_init.$currentModule));
        // The hook runs on a thread of its own, and join waits for it to end so that the counters
        // read below are final.
        hook.start();
        hook.join();
        for (String name : ModuleLifecycleTest.IMPORTERS.keySet()) {
            assertEquals(0, ModuleLifecycleTest.dependants(name), name);
        }
    }
}
