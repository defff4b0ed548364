package ballerina.lang_0046stream._0.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The identity of module ballerina/lang.stream, version 0.
 */
public class m1 {
    /**
     * Created once when the class loads; being final, every reader sees this same instance.
     */
    public static final Module m1 = new Module("ballerina", "lang.stream", "0");
}
