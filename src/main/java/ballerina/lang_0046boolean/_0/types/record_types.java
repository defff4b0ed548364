package ballerina.lang_0046boolean._0.types;

/**
 * Module lang.boolean declares no record types, so every name asked for is unknown.
 */
public class record_types {
    /**
     * No RecordType is ever returned; every call throws, naming recordName.
     */
    public static io.ballerina.runtime.api.types.RecordType getRecordType(String recordName) {
        throw new io.ballerina.runtime.api.values.BError("No such record type: " + recordName);
    }
}
