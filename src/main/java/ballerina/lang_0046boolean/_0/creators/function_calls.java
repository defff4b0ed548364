package ballerina.lang_0046boolean._0.creators;

/**
 * Module lang.boolean declares no functions, so every name asked for is unknown.
 */
public class function_calls {
    /**
     * Always throws, so strand and args are never read; the message carries functionKey.
     */
    public static Object call(io.ballerina.runtime.internal.scheduling.Strand strand, String functionKey, Object[] args) {
        throw new io.ballerina.runtime.api.values.BError("No such function: " + functionKey);
    }
}
