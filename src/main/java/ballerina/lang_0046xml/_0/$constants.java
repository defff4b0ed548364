package ballerina.lang_0046xml._0;

/**
 * Holds the constants of module lang.xml for a debugger to read.
 * The module declares none, so a call only loads this class.
 */
public class $constants {
    /**
     * Empty on purpose: calling it only makes the JVM load this class.
     */
    public static void loadDebugVariables() {
    }
}
