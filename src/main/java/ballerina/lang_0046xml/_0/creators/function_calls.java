package ballerina.lang_0046xml._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.xml declares no functions, so every name asked for is unknown.
 */
public class function_calls {
    /**
     * Throws for every function name; the strand and args are never read.
     */
    public static Object call(Strand strand, String funcName, Object[] args) {
        throw new BError("No such function: " + funcName);
    }
}
