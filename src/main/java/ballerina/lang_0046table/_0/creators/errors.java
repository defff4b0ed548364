package ballerina.lang_0046table._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Module lang.table declares no error types, so every name asked for is unknown.
 */
public class errors {
    /**
     * Throws instead of returning; message, cause and detail are never read and may be null.
     */
    public static BError createErrorValue(String name, BString message, BError cause, Object detail) {
        throw new BError("No such error type: " + name);
    }
}
