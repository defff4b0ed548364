package ballerina.lang_0046decimal._0.constants.modules;

/**
 * The identity of module ballerina/lang.decimal, version 0.
 */
public class m1 {
    /**
     * Built once at class load; the version is the string "0", not a number.
     */
    public static final io.ballerina.runtime.api.Module m1 = new io.ballerina.runtime.api.Module("ballerina", "lang.decimal", "0");
}
