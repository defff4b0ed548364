/*
 * Serves as the runtime's value creator for this module, forwarding type lookups and value
 * construction by name to lookup helpers. It also runs the module's lifecycle. main loads
 * configuration, hooks shutdown and executes init then start on a non-isolated worker, and the
 * first non-null result ends the sequence. The lang.annotations and jballerina.java modules are
 * always stepped first, but only the java module's results are checked. Stopping is counted
 * through a shared static counter, so this module and its dependencies stop only when their last
 * dependant asks.
 */
package ballerina.lang_0046future._0;

import ballerina.lang_0046future._0.constants.modules.m0;
import ballerina.lang_0046future._0.creators.errors;
import ballerina.lang_0046future._0.creators.function_calls;
import ballerina.lang_0046future._0.creators.objects;
import ballerina.lang_0046future._0.creators.records;
import ballerina.lang_0046future._0.types.anon_types;
import ballerina.lang_0046future._0.types.function_types;
import ballerina.lang_0046future._0.types.record_types;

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
 * Holds no lookup state of its own. Each override delegates, and $currentModuleInit creates and
 * registers the instance.
 */
public class $_init extends ValueCreator {
    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;


    /**
     * Read by $moduleStop to decide whether this module's stop function runs; it is set only once
     * this module's own start step is reached.
     */
    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    /**
     * Set before the dependencies start, so $moduleStart does its work at most once per JVM.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Incremented by $moduleInit and decremented by $moduleStop. Example: init twice gives 2; the
     * first stop gives 1 and returns early; the second gives 0 and runs the stop path.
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
            // Checked before the runtime is built; any Throwable from the whole block ends in
            // handleThrowable.
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.future/build",
                                                          "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            HashMap<String, Object> configData = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // Mapping into configData comes before initConfigurableVariables, which reads that
            // same map.
            $configurationMapper.$configureInit(configData, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configData, args,
                configDetails.paths, configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // The signal listener holds the runtime so shutdown can reach the stop path.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            FutureValue future;
            // The lambda reads its strand from args[0]; the one-element array below supplies that
            // slot.
            FPValue executeFP = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);
            future = scheduler.startNonIsolatedWorker(executeFP, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            // Carries null when init and start both succeed, otherwise the first non-null result
            // of either.
            RuntimeUtils.handleFutureAndExit(future);
            // Status 0 is used only after waitOnListeners returns.
            runtime.waitOnListeners(false); Runtime.getRuntime().exit(0);
        } catch (Throwable error) {
            RuntimeUtils.handleThrowable(error);
        }
    }


    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046future_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }

    public static void $currentModuleInit(BalRuntime runtime) {
        // Registers under org "ballerina", module "lang.future", version "0", so runtime requests
        // for that key reach the overrides above.
        ValueCreator.addValueCreator("ballerina", "lang.future", "0", false, new $_init(runtime));
    }

    public static void $currentModuleStop(BalRuntime runtime) {

        Scheduler scheduler = runtime.scheduler;
        // slot 0 is left for the strand, the registry goes into slot 1
        Object[] stopArgs = new Object[2];
        // Read back by $lambda$stopdynamic, which pairs it with the strand in slot 0.
        stopArgs[1] = runtime.runtimeRegistry;
        FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, stopArgs);
        // The registry's graceful stop is handled first. $moduleStop then gets this future and
        // passes it to the dependency stops unless this module's stop future replaces it.
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    public static Object $lambda$stopdynamic(Object[] args) {
        // Must match the layout built in $currentModuleStop: strand at 0, registry at 1.
        RuntimeRegistry registry = (RuntimeRegistry) args[1];
        registry.gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        // With no prior init, the count goes to -1; that is not above 0, so the stop path still
        // runs.
        --$noOfDependantModules;
        if ($noOfDependantModules > 0) {
             return;
        }
        // Skipped when start never reached this module, for example when the java start returned
        // non-null; the dependencies are still stopped.
        if ($_init.$moduleStartAttempted) {
            FPValue stopFP = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046future_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046future&00580&0046&0046&0060stop&0062", false);
            future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }
        // Each dependency checks its own counter before doing any stop work.
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
    }

    /**
     * A null return counts as a successful init.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        // Always returns null, so start never reports failure from this step.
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
        // Re-entry raises the count without re-running init, which keeps it matched with later
        // stops.
        $noOfDependantModules++;
        if ($noOfDependantModules != 1) {
             return null;
        }
        // This result is discarded; only the java init result below is checked.
        ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
        {
            Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);
            // status is 0 here, so this branch is taken exactly when javaResult is non-null, and
            // this module's own init is then skipped.
            if ((javaResult != null ? 1 : 0) > status) {
                status = javaResult != null ? 1 : 0; result = javaResult;
                return result;
            } else {
                // Runs only after a null java init result.
                Object initResult = $gen$_0046_0060init_0062_2(strand);
                if ((initResult != null ? 1 : 0) > status) {
                    status = initResult != null ? 1 : 0; result = initResult;
                    return result;
                }
                // Both results were null, so init succeeded.
                return result;
            }
        }
    }

    public static Object $moduleStart(Strand strand) {
        int status = 0;
        Object result = null;
        // A second call returns null without touching the dependencies.
        if ($parentModuleStartAttempted) {
             return null;
        }
        $parentModuleStartAttempted = true;
        // The annotations start result is not checked.
        ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
        {
            Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);
            // A non-null java start result skips this module's start, so $moduleStartAttempted and
            // $moduleStarted stay false.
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
            // A non-null init result returns here, so start runs only after init succeeded.
            Object initResult = $moduleInit(strand);
            if ((initResult != null ? 1 : 0) > status) {
                status = initResult != null ? 1 : 0; result = initResult;
                return result;
            } else {
                // The start result becomes the result of the whole execute step.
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
