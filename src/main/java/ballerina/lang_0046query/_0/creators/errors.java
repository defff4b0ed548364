package ballerina.lang_0046query._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Module lang.query declares no error types, so every name asked for is unknown.
 */
public class errors {
    /**
     * Throws instead of returning, so message, cause and details are never read and may be null.
     */
    public static BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        throw new BError("No such error type: " + errorName);
    }
}
