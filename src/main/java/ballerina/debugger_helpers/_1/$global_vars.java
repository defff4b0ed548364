package ballerina.debugger_helpers._1;

/**
 * Holds the global variables of module debugger_helpers for a debugger to read.
 * The module declares none, so a call only loads this class.
 */
public class $global_vars {
    /**
     * Empty, but public and static so a debugger can call it without any checks.
     */
    public static void loadDebugVariables() {
    }
}
