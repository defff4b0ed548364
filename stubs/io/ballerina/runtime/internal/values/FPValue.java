// Stand-in for the language runtime: a function pointer that a scheduler can run.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

public class FPValue {
    public final Function<Object[], Object> function;

    /**
     * Keeps only the function; the runtime's FPValue also keeps its type and name.
     */
    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isConcurrent) {
        this.function = function;
    }
}
