/*
 * Checks that configuration mapping registers each module's value creator under the key
 * org/name:version, and that every lookup through lang.map's creator raises a BError naming the
 * unknown type or function, worded the same way as the lang.value and lang.xml creators shown.
 */
package ballerina;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.nio.file.Path;
import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Configuration mapping registers each module's value creator, through which the runtime reaches
 * the module's tables.
 */
class RegistrationTest {
    @Test
    void configurationRegistersTheModuleAndLookupsReachItsTables() {
        // Nothing may be registered for lang.map before its $configureInit runs, so the later
        // lookup can only succeed because of the call below.
        assertNull(ValueCreator.getValueCreator("ballerina/lang.map:0"));
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], "",
                new BalRuntime(ballerina.lang_0046map._0.$_init.$currentModule));
        // The key ends in 1 because debugger_helpers has version 1, matching its package suffix
        // _1.
        ballerina.debugger_helpers._1.$configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0],
                "", new BalRuntime(ballerina.debugger_helpers._1.$_init.$currentModule));
        assertInstanceOf(ballerina.debugger_helpers._1.$_init.class,
                ValueCreator.getValueCreator("ballerina/debugger_helpers:1"));

        ValueCreator map = ValueCreator.getValueCreator("ballerina/lang.map:0");
        assertInstanceOf(ballerina.lang_0046map._0.$_init.class, map);
        // assertAll runs all seven lookups and reports every failure together instead of stopping
        // at the first one.
        assertAll(
                () -> raises("No such anonymous type: Foo", () -> map.getAnonType(7, "Foo")),
                () -> raises("No such record type: Foo", () -> map.getRecordType("Foo")),
                () -> raises("No such function type: Foo", () -> map.getFunctionType("Foo")),
                () -> raises("No such record: Foo", () -> map.createRecordValue("Foo")),
                () -> raises("No such object: Foo", () -> map.createObjectValue("Foo", null, new Object[0])),
                () -> raises("No such error type: Foo", () -> map.createErrorValue("Foo", null, null, null)),
                () -> raises("No such function: Foo", () -> map.call(null, "Foo", new Object[0])));
    }

    /**
     * assertThrows hands back the thrown BError so its message can be compared exactly, for
     * example "No such record: Foo".
     */
    static void raises(String message, Executable lookup) {
        assertEquals(message, assertThrows(BError.class, lookup).getMessage());
    }
}
