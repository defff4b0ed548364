package ballerina.debugger_helpers._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/debugger_helpers, version 1.
 */
public class m0 {
    /**
     * Built once when the class loads; the version is the string "1", not a number.
     */
    public static final Module m0 = new Module("ballerina", "debugger_helpers", "1");
}
