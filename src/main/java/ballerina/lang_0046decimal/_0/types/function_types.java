package ballerina.lang_0046decimal._0.types;

/**
 * Module lang.decimal declares no function types, so every name asked for is unknown.
 */
public class function_types {
    /**
     * Always throws; a null fnSig still gives a message, which reads "null".
     */
    public static io.ballerina.runtime.api.types.FunctionType getFunctionType(String fnSig) {
        throw new io.ballerina.runtime.api.values.BError("No such function type: " + fnSig);
    }
}
