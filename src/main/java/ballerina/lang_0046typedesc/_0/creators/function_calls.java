package ballerina.lang_0046typedesc._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.typedesc declares no functions, so every name asked for is unknown.
 */
public class function_calls {
    /**
     * Throws for every function name; the strand and args are never read.
     */
    public static Object call(Strand $strand, String functionName, Object[] args) {
        throw new BError("No such function: " + functionName);
    }
}
