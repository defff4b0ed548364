// Stand-in for the language runtime: a function type that a module declares.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
}
