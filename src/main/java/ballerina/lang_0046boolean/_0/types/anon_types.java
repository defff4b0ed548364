package ballerina.lang_0046boolean._0.types;

/**
 * Module lang.boolean declares no anonymous types, so every name asked for is unknown.
 */
public class anon_types {
    /**
     * index is ignored; only signature reaches the message, and every call throws.
     */
    public static io.ballerina.runtime.api.types.Type getAnonType(int index, String signature) {
        throw new io.ballerina.runtime.api.values.BError("No such anonymous type: " + signature);
    }
}
