// Stand-in for the language runtime: the registry of listeners and stop handlers that a program
// registers while it runs. Nothing here registers one, so a graceful stop has nothing to stop.
package io.ballerina.runtime.internal.scheduling;

public class RuntimeRegistry {
    /**
     * Empty in this stub, unlike the runtime, which stops registered listeners.
     */
    public void gracefulStop(Strand strand) {
    }
}
