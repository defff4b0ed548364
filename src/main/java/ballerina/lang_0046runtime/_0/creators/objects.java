package ballerina.lang_0046runtime._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.runtime declares no objects, so every name asked for is unknown.
 */
public class objects {
    /**
     * Nothing is constructed; strand and argValues are never read, and a null name appears as
     * "null".
     */
    public static BObject createObjectValue(String qualifiedName, Strand strand, Object[] argValues) {
        throw new BError("No such object: " + qualifiedName);
    }
}
