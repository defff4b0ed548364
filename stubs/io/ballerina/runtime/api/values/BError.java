// Stand-in for the language runtime: the error value that the runtime raises.
package io.ballerina.runtime.api.values;

public class BError extends RuntimeException {
    public BError(String message) {
        super(message);
    }
}
