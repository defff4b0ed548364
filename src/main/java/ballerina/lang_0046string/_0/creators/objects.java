package ballerina.lang_0046string._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.string declares no objects, so every name asked for is unknown.
 */
public class objects {
    /**
     * Nothing is constructed; strand and args are never read, and a null type appears as "null".
     */
    public static BObject createObjectValue(String type, Strand strand, Object[] args) {
        throw new BError("No such object: " + type);
    }
}
