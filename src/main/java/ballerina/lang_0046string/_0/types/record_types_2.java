package ballerina.lang_0046string._0.types;

import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.values.BError;

/**
 * Module lang.string declares no record types, so every name asked for is unknown.
 */
public class record_types_2 {
    /**
     * No record type is ever returned, whatever name is given, including null or empty.
     */
    public static RecordType getRecordType(String name) {
        throw new BError("No such record type: " + name);
    }
}
