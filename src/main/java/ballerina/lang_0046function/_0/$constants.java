package ballerina.lang_0046function._0;

/**
 * Holds the constants of module lang.function for a debugger to read.
 * The module declares none, so a call only loads this class.
 */
public class $constants {
    /**
     * Empty body; a call only makes the JVM initialize this class.
     */
    public static void loadDebugVariables() {
    }
}
