// Stand-in for the language runtime: the launch steps that a module's main takes. No module here
// has configurable variables, so there is no configuration to read or to set.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;

import java.nio.file.Path;
import java.util.Map;

public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static ConfigDetails getConfigurationDetails() {
        // Fixed empty; the runtime's version reads the configured sources.
        return new ConfigDetails(new Path[0], "");
    }

    public static void initConfigurableVariables(Module rootModule, Map<String, Object> configurationData,
                                                 String[] args, Path[] configFilePaths, String configContent) {
    }

    /**
     * The JVM already runs the shutdown hooks on SIGINT and SIGTERM, which is all that a trapped
     * signal has to do here.
     */
    public static void startTrapSignalHandler() {
    }
}
