// Stand-in for the language runtime: a record type that a module declares.
package io.ballerina.runtime.api.types;

public interface RecordType extends Type {
}
