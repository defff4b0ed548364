/*
 * Acts as the runtime's value creator for this module and drives the module's lifecycle. Type
 * lookups and value construction by name are passed straight to the lookup helpers. main checks
 * Java compatibility, loads configuration, installs a shutdown hook and runs $moduleExecute on a
 * non-isolated worker. $moduleExecute runs $moduleInit and then $moduleStart, and each of those
 * first runs the matching step of its two dependency modules. Shutdown goes through
 * $currentModuleStop and then $moduleStop, and all of these share the static flags and counter
 * below.
 */
package ballerina.lang_0046function._0;

import ballerina.lang_0046function._0.constants.modules.m0;
import ballerina.lang_0046function._0.creators.errors;
import ballerina.lang_0046function._0.creators.function_calls;
import ballerina.lang_0046function._0.creators.objects;
import ballerina.lang_0046function._0.creators.records;
import ballerina.lang_0046function._0.types.anon_types;
import ballerina.lang_0046function._0.types.function_types;
import ballerina.lang_0046function._0.types.record_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.lock.BLockStore;
import io.ballerina.runtime.internal.repository.RepositoryImpl;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.CompatibilityChecker;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;

/**
 * Each override is a one-line delegation, so this instance holds no lookup state;
 * $currentModuleInit builds one and registers it.
 */
public class $_init extends ValueCreator {
    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;


    /**
     * Set only inside $gen$_0046_0060start_0062_2, so it stays false when a dependency's start
     * returned a non-null value before this module's start ran; $moduleStop then skips this
     * module's stop function.
     */
    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    /**
     * Makes $moduleStart run at most once; it is set before the dependencies start, so any later
     * call returns null at once.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Counts entries into $moduleInit against calls to $moduleStop. Only the entry that raises it
     * to 1 does the work, and only the stop that drops it to 0 or below proceeds. Example: two
     * callers init, giving 2; the first stop leaves 1 and returns, and the second leaves 0 and
     * stops the module.
     */
    public static int $noOfDependantModules = 0;

    public static io.ballerina.runtime.api.Module $currentModule = m0.m0;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    /**
     * Returns the anonymous type for the given lookup key.
     *
     * @param lookupKey  lookup key of the relevant type
     * @param typeName   name of the type
     * @return           the anonymous type
     */
    @Override
    public Type getAnonType(int lookupKey, String typeName) {
        return anon_types.getAnonType(lookupKey, typeName);
    }

    /**
     * Returns the record type for the given lookup key.
     *
     * @param recordName relevant type name
     * @return           the record type
     */
    @Override
    public RecordType getRecordType(String recordName) {
        return record_types.getRecordType(recordName);
    }

    /**
     * Returns the function type for the given lookup key.
     *
     * @param functionName  func name
     * @return              the function type
     */
    @Override
    public FunctionType getFunctionType(String functionName) {
        return function_types.getFunctionType(functionName);
    }

    /**
     * Returns the record for the given lookup key.
     *
     * @param recordName lookup key of the relevant type
     * @return           the constructed record
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        return records.createRecordValue(recordName);
    }

    /**
     * Returns the object for the given lookup key.
     *
     * @param objectName lookup key of the relevant type
     * @param strand     associated strand
     * @param args       any arguments
     *
     * @return           the constructed object
     */
    @Override
    public BObject createObjectValue(String objectName, Strand strand, Object[] args) {
        return objects.createObjectValue(objectName, strand, args);
    }

    /**
     * Returns the error for the given lookup key.
     *
     * @param errorName   lookup key of the relevant type
     * @param message     error message
     * @param cause       cause
     * @param details     additional information
     *
     * @return            the constructed error
     */
    @Override
    public BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        return errors.createErrorValue(errorName, message, cause, details);
    }

    /** Calls the function for the given lookup key.*/
    @Override
    public Object call(Strand strand, String functionName, Object[] args) {
        return function_calls.call(strand, functionName, args);
    }

    public static void main(String[] args) {
        try {
            // Runs before any runtime state exists; anything thrown here or later in the block is
            // passed to handleThrowable in the catch.
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.function/build",
                                                          "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            HashMap<String, Object> configData = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // configData is filled here first and then handed to initConfigurableVariables on the
            // next line, so this call has to come first.
            $configurationMapper.$configureInit(configData, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configData, args,
                configDetails.paths, configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // The listener gets the runtime, so the hook can reach this module's stop path when
            // the JVM shuts down.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            FutureValue future;
            // $lambda$$moduleExecute$ casts args[0] to a Strand, and the one-slot array passed
            // below leaves that slot free for it.
            FPValue executeFP = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);
            future = scheduler.startNonIsolatedWorker(executeFP, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            // The future carries $moduleExecute's result: null when init and start both returned
            // null, otherwise the first non-null value.
            RuntimeUtils.handleFutureAndExit(future);
            // Exits with status 0 only after waitOnListeners returns.
            runtime.waitOnListeners(false); Runtime.getRuntime().exit(0);
        } catch (Throwable error) {
            RuntimeUtils.handleThrowable(error);
        }
    }


    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046function_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }

    public static void $currentModuleInit(BalRuntime runtime) {
        // Registers under org "ballerina", module "lang.function", version "0", so that runtime
        // lookups for that key reach the delegating overrides above.
        ValueCreator.addValueCreator("ballerina", "lang.function", "0", false, new $_init(runtime));
    }

    public static void $currentModuleStop(BalRuntime runtime) {

        Scheduler scheduler = runtime.scheduler;
        // slot 0 is left for the strand, the registry goes into slot 1
        Object[] stopArgs = new Object[2];
        // $lambda$stopdynamic reads the registry back from this slot and the strand from slot 0.
        stopArgs[1] = runtime.runtimeRegistry;
        FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, stopArgs);
        // The graceful stop of the runtime registry is handled before $moduleStop is called. That
        // future is passed on, and dependency stops receive it unless this module's own stop
        // replaces it.
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    public static Object $lambda$stopdynamic(Object[] args) {
        // The argument layout must match stopArgs as built in $currentModuleStop: slot 0 holds the
        // strand and slot 1 the registry.
        RuntimeRegistry registry = (RuntimeRegistry) args[1];
        registry.gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        // Decrements before the check, so a stop without a matching init takes the count to 0 or
        // below and still proceeds.
        --$noOfDependantModules;
        if ($noOfDependantModules > 0) {
             return;
        }
        // A module whose start step was never reached has no stop function run, but its
        // dependencies are still stopped below.
        if ($_init.$moduleStartAttempted) {
            FPValue stopFP = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046function_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046function&00580&0046&0046&0060stop&0062", false);
            future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }
        // Each dependency applies its own counter, so it stops only when its last dependant has
        // called this.
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
    }

    /**
     * Returns null, which the checks in $moduleInit read as success.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        // Both flags are set and null is returned, so this module's start can never end the
        // sequence early.
        $moduleStartAttempted = true;
        Object result = null;
        $moduleStarted = true;
        return result;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    public static Object $moduleInit(Strand strand) {
        int status = 0;
        Object result = null;
        // Only the first entry continues; any repeat returns null and counts as success for its
        // caller.
        $noOfDependantModules++;
        if ($noOfDependantModules != 1) {
             return null;
        }
        // The result of the annotations init is ignored; only the java init result can stop this
        // sequence.
        ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
        {
            Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);
            // status starts at 0, so any non-null value from the java init is returned before
            // this module's own init runs.
            if ((javaResult != null ? 1 : 0) > status) {
                status = javaResult != null ? 1 : 0; result = javaResult;
                return result;
            } else {
                // Reached only when the java init returned null; a non-null value from this
                // module's own init is then returned.
                Object initResult = $gen$_0046_0060init_0062_2(strand);
                if ((initResult != null ? 1 : 0) > status) {
                    status = initResult != null ? 1 : 0; result = initResult;
                    return result;
                }
                // Here both results were null, so result is still null and init succeeded.
                return result;
            }
        }
    }

    public static Object $moduleStart(Strand strand) {
        int status = 0;
        Object result = null;
        // Unlike init, start is guarded by a flag rather than the counter, so a second call does
        // nothing even after a stop.
        if ($parentModuleStartAttempted) {
             return null;
        }
        $parentModuleStartAttempted = true;
        // As in $moduleInit, the annotations start result is ignored.
        ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
        {
            Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);
            // A non-null java start result returns before this module's start runs, which leaves
            // $moduleStartAttempted false.
            if ((javaResult != null ? 1 : 0) > status) {
                status = javaResult != null ? 1 : 0; result = javaResult;
                return result;
            } else {
                Object startResult = $gen$_0046_0060start_0062_2(strand);
                if ((startResult != null ? 1 : 0) > status) {
                    status = startResult != null ? 1 : 0; result = startResult;
                    return result;
                }
                return result;
            }
        }
    }

    public static Object $moduleExecute(Strand strand) {
        int status = 0;
        Object result = null;
        {
            // status starts at 0, so the test reduces to result != null. Example: a non-null init
            // result is returned and $moduleStart never runs.
            Object initResult = $moduleInit(strand);
            if ((initResult != null ? 1 : 0) > status) {
                status = initResult != null ? 1 : 0; result = initResult;
                return result;
            } else {
                // Runs only after a null init result, and its own result becomes the worker's
                // result.
                Object startResult = $moduleStart(strand);
                if ((startResult != null ? 1 : 0) > status) {
                    status = startResult != null ? 1 : 0; result = startResult;
                    return result;
                }
                return result;
            }
        }
    }
}
