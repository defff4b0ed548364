package ballerina.lang_0046int._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Module lang.int declares no records, so every name asked for is unknown.
 */
public class records {
	/**
	 * Never returns a map; every name, null included, ends in a BError.
	 */
	public static MapValue<String, Object> createRecordValue(String name) {
		throw new BError("No such record: " + name);
	}
}
