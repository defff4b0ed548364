package ballerina.lang_0046boolean._0.creators;

/**
 * Module lang.boolean declares no objects, so every name asked for is unknown.
 */
public class objects {
    /**
     * Always throws before building anything; strand and fields are never used.
     */
    public static io.ballerina.runtime.api.values.BObject createObjectValue(String key, io.ballerina.runtime.internal.scheduling.Strand strand, Object[] fields) {
        throw new io.ballerina.runtime.api.values.BError("No such object: " + key);
    }
}
