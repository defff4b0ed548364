package ballerina.lang_0046xml._0.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;

/**
 * Module lang.xml declares no anonymous types, so every name asked for is unknown.
 */
public class anon_types {
    /**
     * Throws for every name; index is ignored and not in the message.
     */
    public static Type getAnonType(int index, String typeName) {
        throw new BError("No such anonymous type: " + typeName);
    }
}
