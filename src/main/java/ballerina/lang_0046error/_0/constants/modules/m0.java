package ballerina.lang_0046error._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.error, version 0.
 */
public class m0 {
    /**
     * Built once at class load; the version is the string "0", not a number.
     */
    public static final Module m0 = new Module("ballerina", "lang.error", "0");
}
