// Stand-in for the language runtime: the repository of runtime information that tools read. Nothing
// here reads it, so it keeps nothing.
package io.ballerina.runtime.internal.repository;

import io.ballerina.runtime.api.Module;

public final class RepositoryImpl {
    private RepositoryImpl() {
    }

    public static void addBallerinaRuntimeInformation(String basePath, String moduleName, Module module,
                                                      boolean isTest) {
    }
}
