package ballerina.lang_0046int._0.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Module lang.int declares no error types, so every name asked for is unknown.
 */
public class errors {
	/**
	 * Never returns; detailMessage, cause and value go unread, and only name reaches the error.
	 */
	public static BError createErrorValue(String name, BString detailMessage, BError cause, Object value) {
		throw new BError("No such error type: " + name);
	}
}
