package ballerina.lang_0046table._0.types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.values.BError;

/**
 * Module lang.table declares no function types, so every name asked for is unknown.
 */
public class function_types {
    /**
     * Throws for every name, null too, which gives "No such function type: null".
     */
    public static FunctionType getFunctionType(String name) {
        throw new BError("No such function type: " + name);
    }
}
