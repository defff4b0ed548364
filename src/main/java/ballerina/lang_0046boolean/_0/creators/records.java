package ballerina.lang_0046boolean._0.creators;

/**
 * Module lang.boolean declares no records, so every name asked for is unknown.
 */
public class records {
    /**
     * Always throws, so no MapValue is returned; key appears in the message.
     */
    public static io.ballerina.runtime.internal.values.MapValue<String, Object> createRecordValue(String key) {
        throw new io.ballerina.runtime.api.values.BError("No such record: " + key);
    }
}
