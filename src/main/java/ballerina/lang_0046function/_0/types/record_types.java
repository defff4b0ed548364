package ballerina.lang_0046function._0.types;

import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.values.BError;

/**
 * Module lang.function declares no record types, so every name asked for is unknown.
 */
public class record_types {
    /**
     * Every lookup fails here, so this never yields a RecordType.
     */
    public static RecordType getRecordType(String recordName) {
        throw new BError("No such record type: " + recordName);
    }
}
