package ballerina.lang_0046map._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.map, version 0.
 */
public class m0 {
	/**
	 * Built once when this class initializes; org, name and version are fixed strings.
	 */
	public static final Module m0 = new Module("ballerina", "lang.map", "0");
}
