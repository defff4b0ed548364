// Stand-in for the language runtime: a string value.
package io.ballerina.runtime.api.values;

public interface BString {
}
