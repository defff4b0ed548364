package ballerina.debugger_helpers._1.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module debugger_helpers declares no objects, so every name asked for is unknown.
 */
public class objects {
    /**
     * Always throws before anything is built; strand and args are ignored, and only name is
     * reported.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        throw new BError("No such object: " + name);
    }
}
