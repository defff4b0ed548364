/*
 * Runs each listed module's $_init main in a separate JVM, using the same java binary that runs
 * the test and target/classes as the class path, and expects exit status 0 with nothing written to
 * standard error.
 */
package ballerina;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Starts each module as the README does: a child java process with target/classes on its class path.
 */
class ModuleStartTest {
    @ParameterizedTest
    @ValueSource(strings = {"debugger_helpers._1", "lang_0046annotations._0", "lang_0046array._0",
            "lang_0046boolean._0", "lang_0046decimal._0", "lang_0046error._0", "lang_0046float._0",
            "lang_0046function._0", "lang_0046future._0", "lang_0046int._0", "lang_0046map._0",
            "lang_0046natural._0", "lang_0046object._0", "lang_0046query._0", "lang_0046regexp._0",
            "lang_0046runtime._0", "lang_0046stream._0", "lang_0046string._0", "lang_0046table._0",
            "lang_0046typedesc._0", "lang_0046value._0", "lang_0046xml._0"})
    void moduleStartsAndExitsWithStatusZero(String module) throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Standard output is discarded so that a full pipe cannot block the child; standard error
        // is kept and read below.
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "ballerina." + module + ".$_init")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        // readAllBytes returns only at the end of the stream, which normally comes when the child
        // exits. Reading it before waitFor keeps the child from blocking on a full error pipe.
        String errors = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // The captured error text is the failure message, so a nonzero exit shows what the child
        // printed.
        assertEquals(0, process.waitFor(), errors);
        assertEquals("", errors);
    }
}
