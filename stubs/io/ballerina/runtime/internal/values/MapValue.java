// Stand-in for the language runtime: a record or map value.
package io.ballerina.runtime.internal.values;

/**
 * Declares no methods, unlike the runtime's MapValue, which offers map operations.
 */
public interface MapValue<K, V> {
}
