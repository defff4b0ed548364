package ballerina.lang_0046value._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Module lang.value declares no error types, so every name asked for is unknown.
 */
public class errors {
    /**
     * Throws for every type name; msg, cause and detail are never read.
     */
    public static BError createErrorValue(String typeName, BString msg, BError cause, Object detail) {
        throw new BError("No such error type: " + typeName);
    }
}
