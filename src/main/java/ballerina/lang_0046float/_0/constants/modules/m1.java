package ballerina.lang_0046float._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.float, version 0.
 */
public class m1 {
    /**
     * Built once when this class initializes; org, name and version are fixed strings.
     */
    public static final Module m1 = new Module("ballerina", "lang.float", "0");
}
