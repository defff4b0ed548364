package ballerina.debugger_helpers._1.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Module debugger_helpers declares no error types, so every name asked for is unknown.
 */
public class errors {
    /**
     * Never returns: reason, cause and details are ignored, and only typeName reaches the message.
     */
    public static BError createErrorValue(String typeName, BString reason, BError cause, Object details) {
        throw new BError("No such error type: " + typeName);
    }
}
