// Stand-in for the language runtime: the strand that a worker runs on, named by its scheduler.
package io.ballerina.runtime.internal.scheduling;

public class Strand {
    public final String name;

    public Strand(String name) {
        this.name = name;
    }
}
