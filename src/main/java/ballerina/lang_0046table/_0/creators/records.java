package ballerina.lang_0046table._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Module lang.table declares no records, so every name asked for is unknown.
 */
public class records {
    /**
     * Never returns a map; callers must handle a BError for every type, null included.
     */
    public static MapValue<String, Object> createRecordValue(String type) {
        throw new BError("No such record: " + type);
    }
}
