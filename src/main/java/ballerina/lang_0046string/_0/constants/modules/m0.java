package ballerina.lang_0046string._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.string, version 0.
 */
public class m0 {
    /**
     * Created once when the class loads; being final, every reader sees this same instance.
     */
    public static final Module m0 = new Module("ballerina", "lang.string", "0");
}
