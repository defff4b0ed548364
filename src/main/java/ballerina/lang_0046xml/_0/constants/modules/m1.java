package ballerina.lang_0046xml._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.xml, version 0.
 */
public class m1 {
    /**
     * Organisation, name and version give the lookup key ballerina/lang.xml:0.
     */
    public static final Module m1 = new Module("ballerina", "lang.xml", "0");
}
