/*
 * Runs the debugger_helpers program twice and reads each module's static fields by reflection,
 * checking that every listed module started and that its dependant counter equals the number of
 * its importers. It then stops two modules by hand and checks how the counters of the modules they
 * import fall. The static fields keep their values across calls in one JVM, so each step depends
 * on the state the step before it left.
 */
package ballerina;

import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Init, start and stop of debugger_helpers and of every module that it imports, directly or
 * through others.
 */
class ModuleLifecycleTest {
    /**
     * Maps each module package, relative to ballerina, to the dependant count expected after one
     * run; the LinkedHashMap keeps the order listed, so failures are reported in that order.
     */
    static final Map<String, Integer> IMPORTERS = new LinkedHashMap<>();

    static {
        IMPORTERS.put("debugger_helpers._1", 1);
        IMPORTERS.put("lang_0046annotations._0", 19);
        IMPORTERS.put("jballerina_0046java._0", 17);
        IMPORTERS.put("lang_0046__internal._0", 4);
        IMPORTERS.put("lang_0046object._0", 3);
        IMPORTERS.put("lang_0046xml._0", 2);
        IMPORTERS.put("lang_0046error._0", 2);
        IMPORTERS.put("lang_0046regexp._0", 2);
        // Each of these fifteen lang modules is expected to have exactly one importer.
        for (String module : new String[] {"array", "decimal", "value", "float", "function", "future", "int", "map",
                "stream", "string", "table", "typedesc", "boolean", "query", "transaction"}) {
            IMPORTERS.put("lang_0046" + module + "._0", 1);
        }
    }

    /**
     * For example, "lang_0046int._0" gives the class ballerina.lang_0046int._0.$_init.
     */
    static Class<?> module(String name) throws ClassNotFoundException {
        return Class.forName("ballerina." + name + ".$_init");
    }

    static int dependants(String name) throws Exception {
        // getInt(null) reads the static field $noOfDependantModules.
        return module(name).getField("$noOfDependantModules").getInt(null);
    }

    @Test
    void initStartAndStopFollowTheImporters() throws Exception {
        assertNull(ballerina.debugger_helpers._1.$_init.$moduleExecute(new Strand("main")));
        for (Map.Entry<String, Integer> entry : IMPORTERS.entrySet()) {
            assertTrue(module(entry.getKey()).getField("$moduleStarted").getBoolean(null), entry.getKey());
            assertEquals(entry.getValue(), dependants(entry.getKey()), entry.getKey());
        }

        // Clearing every flag lets the second run show whether any module starts again; it must
        // not, and for lang.transaction this holds because $moduleStart returns at once once
        // $parentModuleStartAttempted is set.
        for (String name : IMPORTERS.keySet()) {
            module(name).getField("$moduleStarted").setBoolean(null, false);
        }
        assertNull(ballerina.debugger_helpers._1.$_init.$moduleExecute(new Strand("main")));
        for (Map.Entry<String, Integer> entry : IMPORTERS.entrySet()) {
            assertFalse(module(entry.getKey()).getField("$moduleStarted").getBoolean(null), entry.getKey());
            // The root's counter counts both runs, going from 1 to 2. As in lang.transaction's
            // $moduleInit, only the first call runs the init body, so the imports are not counted
            // again.
            int expected = entry.getKey().startsWith("debugger_helpers") ? 2 : entry.getValue();
            assertEquals(expected, dependants(entry.getKey()), entry.getKey());
        }

        // The scheduler comes from a new runtime, and the future is passed as null.
        Scheduler scheduler = new BalRuntime(ballerina.debugger_helpers._1.$_init.$currentModule).scheduler;
        // lang.object has 3 importers, so one stop only lowers its counter to 2 and returns early,
        // leaving lang.annotations at 19.
        ballerina.lang_0046object._0.$_init.$moduleStop(scheduler, null);
        assertEquals(2, dependants("lang_0046object._0"));
        assertEquals(19, dependants("lang_0046annotations._0"));

        // lang.int has 1 importer, so its counter reaches 0 and the stop goes on. Going by the
        // counts below, each of its imports is then counted down once: annotations from 19 to 18,
        // java from 17 to 16, object from 2 to 1 and internal from 4 to 3.
        ballerina.lang_0046int._0.$_init.$moduleStop(scheduler, null);
        assertEquals(0, dependants("lang_0046int._0"));
        assertEquals(18, dependants("lang_0046annotations._0"));
        assertEquals(16, dependants("jballerina_0046java._0"));
        assertEquals(1, dependants("lang_0046object._0"));
        assertEquals(3, dependants("lang_0046__internal._0"));
    }
}
