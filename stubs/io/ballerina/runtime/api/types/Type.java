// Stand-in for the language runtime: a type of the language.
package io.ballerina.runtime.api.types;

public interface Type {
}
