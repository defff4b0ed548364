package ballerina.lang_0046string._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.string declares no functions, so every name asked for is unknown.
 */
public class function_calls {
    /**
     * Throws before strand or arguments is read, so either may be null.
     */
    public static Object call(Strand strand, String name, Object[] arguments) {
        throw new BError("No such function: " + name);
    }
}
