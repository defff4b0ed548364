package ballerina.lang_0046object._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Module lang.object declares no records, so every name asked for is unknown.
 */
public class records {
    /**
     * Never returns a map; callers must handle a BError for every name, null included.
     */
    public static MapValue<String, Object> createRecordValue(String recordTypeName) {
        throw new BError("No such record: " + recordTypeName);
    }
}
