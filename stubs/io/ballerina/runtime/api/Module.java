// Stand-in for the language runtime: a module's identity, made of its organisation, name and version.
package io.ballerina.runtime.api;

public record Module(String org, String name, String version) {
}
