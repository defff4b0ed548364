/*
 * Hooks the lang.boolean module into the Ballerina runtime and runs its init, start and stop
 * steps. As a ValueCreator it forwards type, record, object, error and function lookups to this
 * module's types and creators classes. Init and start call into lang.annotations and
 * jballerina.java first, and static counters and flags let only the first caller do the real work.
 * main builds a runtime, loads configuration and schedules $moduleExecute, which runs init and
 * then start. $currentModuleStop stops the runtime registry first and then runs the $moduleStop
 * chain.
 */
package ballerina.lang_0046boolean._0;

import ballerina.lang_0046boolean._0.constants.modules.m0;

import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.HashMap;

// lang.boolean

public class $_init extends io.ballerina.runtime.internal.values.ValueCreator {

    public static io.ballerina.runtime.internal.lock.BLockStore $lockStore = new io.ballerina.runtime.internal.lock.BLockStore();

    public static boolean $serviceEPAvailable = false;

    /**
     * Set by the start body; $moduleStop schedules this module's stop function only when it is
     * true.
     */
    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    /**
     * Guards $moduleStart: the first call sets it and carries on, and every later call returns
     * null at once.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Counts $moduleInit calls not yet matched by $moduleStop; init does its work only when the
     * count goes from 0 to 1, and stop only when it falls back to 0 or below.
     */
    public static int $noOfDependantModules = 0;

    public static io.ballerina.runtime.api.Module $currentModule = m0.m0;

    public $_init(io.ballerina.runtime.internal.BalRuntime runtime) {
        super(runtime);
    }

    @Override
    public io.ballerina.runtime.api.types.Type getAnonType(int index, java.lang.String signature) {
        // Each override below passes its arguments unchanged to the matching static lookup or
        // factory in this module's types or creators package and returns that result.
        return ballerina.lang_0046boolean._0.types.anon_types.getAnonType(index, signature);
    }

    @Override
    public io.ballerina.runtime.api.types.RecordType getRecordType(java.lang.String recordName) {
        return ballerina.lang_0046boolean._0.types.record_types.getRecordType(recordName);
    }

    @Override
    public io.ballerina.runtime.api.types.FunctionType getFunctionType(java.lang.String fnSig) {
        return ballerina.lang_0046boolean._0.types.function_types.getFunctionType(fnSig);
    }

    @Override
    public io.ballerina.runtime.internal.values.MapValue<java.lang.String, java.lang.Object> createRecordValue(java.lang.String key) {
        return ballerina.lang_0046boolean._0.creators.records.createRecordValue(key);
    }

    @Override
    public io.ballerina.runtime.api.values.BObject createObjectValue(java.lang.String key, io.ballerina.runtime.internal.scheduling.Strand strand, java.lang.Object[] fields) {
        return ballerina.lang_0046boolean._0.creators.objects.createObjectValue(key, strand, fields);
    }

    @Override
    public io.ballerina.runtime.api.values.BError createErrorValue(java.lang.String type, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, java.lang.Object details) {
        return ballerina.lang_0046boolean._0.creators.errors.createErrorValue(type, message, cause, details);
    }

    @Override
    public java.lang.Object call(io.ballerina.runtime.internal.scheduling.Strand strand, java.lang.String functionKey, java.lang.Object[] args) {
        return ballerina.lang_0046boolean._0.creators.function_calls.call(strand, functionKey, args);
    }

    public static void $currentModuleInit(io.ballerina.runtime.internal.BalRuntime runtime) {
        // Registers a new instance under organisation ballerina, module lang.boolean and version
        // 0, so runtime lookups for this module reach the overrides above.
        io.ballerina.runtime.internal.values.ValueCreator.addValueCreator("ballerina", "lang.boolean", "0", false, new $_init(runtime));
    }

    public static void $currentModuleStop(io.ballerina.runtime.internal.BalRuntime runtime) {
        io.ballerina.runtime.internal.scheduling.Scheduler scheduler = runtime.scheduler;
        // slot 0 receives the strand, slot 1 carries the registry to stop
        Object[] args = new Object[2];
        args[1] = runtime.runtimeRegistry;
        // The registry stop runs on an isolated worker with a nil return type, and its future goes
        // through handleFuture before $moduleStop starts the module stop chain.
        io.ballerina.runtime.internal.values.FutureValue futureValue = scheduler.startIsolatedWorker(new io.ballerina.runtime.internal.values.FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL, "stop", null, args);
        io.ballerina.runtime.internal.utils.RuntimeUtils.handleFuture(futureValue);
        $moduleStop(scheduler, futureValue);
    }

    /**
     * Casts slot 1 to the runtime registry and slot 0 to the worker's strand, asks for a graceful
     * stop, and returns null.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        ((io.ballerina.runtime.internal.scheduling.RuntimeRegistry) args[1]).gracefulStop((Strand) args[0]);
        return null;
    }

    public static Object $lambda$$moduleExecute$(Object[] args) {
        io.ballerina.runtime.internal.scheduling.Strand strand = (io.ballerina.runtime.internal.scheduling.Strand) args[0];
        return $moduleExecute(strand);
    }
    public static Object $lambda$$gen$ballerina_0047lang_0046boolean_00580_0046_0046_0060stop_0062(Object[] args) {
        io.ballerina.runtime.internal.scheduling.Strand strand1 = (io.ballerina.runtime.internal.scheduling.Strand) args[0];
        return $gen$_0046_0060stop_0062_2(strand1);
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    public static void $moduleStop(io.ballerina.runtime.internal.scheduling.Scheduler scheduler, io.ballerina.runtime.internal.values.FutureValue futureValue) {
        // Example: two importers each called $moduleInit, so the count is 2; the first stop lowers
        // it to 1 and returns, and the second lowers it to 0 and carries on.
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        // futureValue is replaced only when the stop function is scheduled; otherwise the
        // dependencies receive the future passed in.
        if ($moduleStartAttempted) {
            futureValue = scheduler.startIsolatedWorker(new io.ballerina.runtime.internal.values.FPValue($_init::$lambda$$gen$ballerina_0047lang_0046boolean_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046boolean&00580&0046&0046&0060stop&0062", false), null, io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            io.ballerina.runtime.internal.utils.RuntimeUtils.handleFuture(futureValue);
        }
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, futureValue);
    }

    public static Object $gen$_0046_0060init_0062_2(Strand $ballerina_thread) {
        return null;
    }

    /**
     * Marks start as both attempted and finished, then returns null to signal success.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand $ballerina_thread) {
        $moduleStartAttempted = true;
        Object $result = null;
        $moduleStarted = true;
        return $result;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand $ballerina_thread) {
        return null;
    }

    public static Object $moduleInit(Strand $ballerina_thread) {
        // Later callers get null here, which $moduleExecute treats as success, so dependency init
        // is not repeated.
        $noOfDependantModules += 1;
        if ($noOfDependantModules != 1) {
            return null;
        }
        // The lang.annotations result is not checked; a non-null jballerina.java result returns
        // early and skips this module's own init body.
        ballerina.lang_0046annotations._0.$_init.$moduleInit($ballerina_thread);
        Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit($ballerina_thread);
        if (((javaResult != null) ? 1 : 0) <= 0) {
        } else {
            return javaResult;
        }
        Object result = $gen$_0046_0060init_0062_2($ballerina_thread);
        if (((result != null) ? 1 : 0) <= 0) {
            return result;
        }
        return result;
    }

    public static Object $moduleStart(Strand $ballerina_thread) {
        if ($parentModuleStartAttempted) {
            return null;
        }
        $parentModuleStartAttempted = true;
        ballerina.lang_0046annotations._0.$_init.$moduleStart($ballerina_thread);
        // If jballerina.java start returns non-null, this module's start body never runs,
        // $moduleStartAttempted stays false, and $moduleStop later skips the stop function.
        Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart($ballerina_thread);
        if (((javaResult != null) ? 1 : 0) <= 0) {
        } else {
            return javaResult;
        }
        Object result = $gen$_0046_0060start_0062_2($ballerina_thread);
        if (((result != null) ? 1 : 0) <= 0) {
            return result;
        }
        return result;
    }

    public static Object $moduleExecute(Strand $ballerina_thread) {
        // A non-null init result becomes the outcome and start is never reached.
        Object initResult = $moduleInit($ballerina_thread);
        if (((initResult != null) ? 1 : 0) <= 0) {
        } else {
            return initResult;
        }
        Object startResult = $moduleStart($ballerina_thread);
        if (((startResult != null) ? 1 : 0) <= 0) {
            return startResult;
        }
        return startResult;
    }

    public static void main(java.lang.String[] args) {
        try {
            io.ballerina.runtime.internal.utils.CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            io.ballerina.runtime.internal.repository.RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.boolean/build", "", $currentModule, false);
            io.ballerina.runtime.internal.BalRuntime runtime = new io.ballerina.runtime.internal.BalRuntime($currentModule);
            io.ballerina.runtime.internal.scheduling.Scheduler scheduler = runtime.scheduler;
            HashMap configMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // Configuration is first mapped into configMap, then this module's configurable
            // variables are set from that map with the same args, paths and content.
            $configurationMapper.$configureInit(configMap, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configMap, args, configDetails.paths, configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // Runs $moduleExecute on a non-isolated worker with return type any; the one-slot
            // array's slot 0 receives the strand.
            io.ballerina.runtime.internal.values.FutureValue future = scheduler.startNonIsolatedWorker(new io.ballerina.runtime.internal.values.FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            io.ballerina.runtime.internal.utils.RuntimeUtils.handleFutureAndExit(future);
            // After the future is handled, waits on listeners and then exits with status 0.
            runtime.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Any throwable from the start-up sequence goes to the runtime's handler and does not
            // escape main.
            io.ballerina.runtime.internal.utils.RuntimeUtils.handleThrowable(e);
        }
    }
}
