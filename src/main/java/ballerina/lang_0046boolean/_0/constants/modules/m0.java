package ballerina.lang_0046boolean._0.constants.modules;

/**
 * The identity of module ballerina/lang.boolean, version 0.
 */
public class m0 {
    /**
     * Built once at class load; the version is the string "0", not a number.
     */
    public static final io.ballerina.runtime.api.Module m0 = new io.ballerina.runtime.api.Module("ballerina", "lang.boolean", "0");
}
