package ballerina.lang_0046function._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

/**
 * Maps the configuration of module lang.function before any of its code runs.
 */
public class $configurationMapper {
    /**
     * Registers this module with the runtime, then maps its configurable variables into
     * configurationData. The module declares none, so it adds nothing.
     */
    public static void $configureInit(Map<String, Object> configurationData, String[] args, Path[] configFilePaths,
            String configContent, BalRuntime runtime) {
        // The only step; configurationData, args, configFilePaths and configContent stay unread
        // because this module has nothing to map.
        $_init.$currentModuleInit(runtime);
    }
}
