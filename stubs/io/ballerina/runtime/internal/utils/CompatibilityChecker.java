// Stand-in for the language runtime: checks that the running Java is the one that the modules were
// built for.
package io.ballerina.runtime.internal.utils;

public final class CompatibilityChecker {
    private CompatibilityChecker() {
    }

    /**
     * Throws an Error naming both versions when the running Java's major version is not that of
     * the given version.
     */
    public static void verifyJavaCompatibility(String compiledVersion) {
        String runningVersion = Runtime.version().toString();
        if (Runtime.version().feature() != Runtime.Version.parse(compiledVersion).feature()) {
            throw new Error("incompatible Java version: the modules were built for Java " + compiledVersion
                    + ", but this is Java " + runningVersion);
        }
    }
}
