package ballerina.lang_0046int._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module lang.int declares no objects, so every name asked for is unknown.
 */
public class objects {
	/**
	 * Throws for any name before anything is built; strand and prop are not read.
	 */
	public static BObject createObjectValue(String name, Strand strand, Object[] prop) {
		throw new BError("No such object: " + name);
	}
}
