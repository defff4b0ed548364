/*
 * Checks, in a class loader of its own, that calling loadDebugVariables on the lang.map init class
 * is what first loads that module's global variable and constant holders.
 */
package ballerina;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A debugger calls loadDebugVariables to load the classes that hold a module's global variables
 * and constants.
 */
class DebugVariablesTest {
    /**
     * Reads classes from target/classes with the platform loader as parent, which cannot see that
     * directory, so this loader defines each class itself and each new instance starts with none
     * loaded.
     */
    static class FreshLoader extends URLClassLoader {
        FreshLoader() throws Exception {
            super(new URL[] {Path.of("target/classes").toUri().toURL()}, ClassLoader.getPlatformClassLoader());
        }

        boolean loaded(String name) {
            return findLoadedClass(name) != null;
        }
    }

    @Test
    void loadDebugVariablesLoadsGlobalVariablesAndConstants() throws Exception {
        String pkg = "ballerina.lang_0046map._0.";
        try (FreshLoader loader = new FreshLoader()) {
            Method load = loader.loadClass(pkg + "$_init").getMethod("loadDebugVariables");
            // Both holders must still be absent here, or the checks after the call would prove
            // nothing.
            assertFalse(loader.loaded(pkg + "$global_vars"));
            assertFalse(loader.loaded(pkg + "$constants"));
            // The receiver is null because loadDebugVariables is static.
            load.invoke(null);
            assertTrue(loader.loaded(pkg + "$global_vars"));
            assertTrue(loader.loaded(pkg + "$constants"));
        }
    }
}
