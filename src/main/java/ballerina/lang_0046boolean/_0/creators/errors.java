package ballerina.lang_0046boolean._0.creators;

/**
 * Module lang.boolean declares no error types, so every name asked for is unknown.
 */
public class errors {
    /**
     * Never returns: message, cause and details are ignored, and only type reaches the error text.
     */
    public static io.ballerina.runtime.api.values.BError createErrorValue(String type, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, Object details) {
        throw new io.ballerina.runtime.api.values.BError("No such error type: " + type);
    }
}
