package ballerina.lang_0046object._0;

/**
 * Holds the global variables of module lang.object for a debugger to read.
 * The module declares none, so a call only loads this class.
 */
public class $global_vars {
    /**
     * The body is empty, so repeat calls do nothing beyond the first class load.
     */
    public static void loadDebugVariables() {
    }
}
