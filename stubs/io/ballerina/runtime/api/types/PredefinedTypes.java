// Stand-in for the language runtime: the built-in types that the modules name as return types.
package io.ballerina.runtime.api.types;

public final class PredefinedTypes {
    public static final Type TYPE_ANY = new Type() { };
    public static final Type TYPE_NULL = new Type() { };

    private PredefinedTypes() {
    }
}
