package ballerina.lang_0046object._0.types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.values.BError;

/**
 * Module lang.object declares no function types, so every name asked for is unknown.
 */
public class function_types {
    /**
     * Every key fails, null included; string concatenation shows a null key as "null".
     */
    public static FunctionType getFunctionType(String key) {
        throw new BError("No such function type: " + key);
    }
}
