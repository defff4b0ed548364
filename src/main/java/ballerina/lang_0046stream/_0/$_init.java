/*
 * Launches the lang.stream module and drives its lifecycle, and as a ValueCreator it hands the
 * runtime's requests for types, records, objects, errors and function calls to the module's static
 * creator and type classes. main sets up a BalRuntime and configuration, installs signal handling
 * and then runs $moduleExecute on a non-isolated worker, which first inits and starts
 * lang_0046annotations and lang_0046__internal. A static dependant counter and start flags, shared
 * by every caller, make init work happen on the first $moduleInit only, start happen once, and
 * stop work wait for the last $moduleStop. $currentModuleStop stops the runtime registry
 * gracefully before the module stop chain.
 */
package ballerina.lang_0046stream._0;

import ballerina.lang_0046stream._0.constants.modules.m1;
import ballerina.lang_0046stream._0.creators.errors;
import ballerina.lang_0046stream._0.creators.function_calls;
import ballerina.lang_0046stream._0.creators.objects;
import ballerina.lang_0046stream._0.creators.records;
import ballerina.lang_0046stream._0.types.anon_types;
import ballerina.lang_0046stream._0.types.function_types;
import ballerina.lang_0046stream._0.types.record_types_2;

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
 * Module entry class: registers the module's value creator and drives module init, start and stop.
 */
public class $_init extends ValueCreator{

    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;
    /**
     * Written by the start body; $moduleStop checks it to choose between running this module's
     * stop function and forwarding the parent future.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Set on the first $moduleStart so that later calls return null and dependencies are not
     * started twice.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Balance of $moduleInit over $moduleStop calls; with three importers it reaches 3, and the
     * stop work runs only on the third $moduleStop, when it drops to 0.
     */
    public static int $noOfDependantModules = 0;
    public static io.ballerina.runtime.api.Module $currentModule = m1.m1;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    /**
     * Every override in this group delegates by name to a static method in the module's types or
     * creators classes and is reached through the instance registered in $currentModuleInit.
     */
    @Override
    public Type getAnonType(int index, String name) {
        return anon_types.getAnonType(index, name);
    }

    @Override
    public RecordType getRecordType(String name) {
        return record_types_2.getRecordType(name);
    }

    @Override
    public FunctionType getFunctionType(String name) {
        return function_types.getFunctionType(name);
    }

    @Override
    public MapValue<String, Object> createRecordValue(String qualifiedName) {
        return records.createRecordValue(qualifiedName);
    }

    @Override
    public BObject createObjectValue(String qualifiedName, Strand strand, Object[] argValues) {
        return objects.createObjectValue(qualifiedName, strand, argValues);
    }

    @Override
    public BError createErrorValue(String qualifiedName, BString message, BError cause, Object details) {
        return errors.createErrorValue(qualifiedName, message, cause, details);
    }

    @Override
    public Object call(final Strand strand, final String functionName, final Object[] args) {
        return function_calls.call(strand, functionName, args);
    }

    /**
     * The order matters: configurables are mapped and initialized before the module-code worker
     * starts, and any Throwable is handed to RuntimeUtils.handleThrowable.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.stream/build", "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
                        Scheduler scheduler = runtime.scheduler;

            // Filled via $configurationMapper.$configureInit from the args and config details,
            // then read by LaunchUtils.initConfigurableVariables.
            HashMap configurationMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
                        $configurationMapper.$configureInit(configurationMap,
                                args,
                            configDetails.paths,
                            configDetails.configContent,
                                        runtime);
                        LaunchUtils.initConfigurableVariables($currentModule, configurationMap,
                             args, configDetails.paths, configDetails.configContent);
                        LaunchUtils.startTrapSignalHandler();
                        Runtime.getRuntime()
                                .addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
runtime.moduleStarted = true;

FPValue fpValue = new FPValue($_init::$lambda$$moduleExecute$,
null, "$lambda$$moduleExecute$", false);

// Waiting on listeners and the exit with status 0 happen only after handleFutureAndExit returns
// for the init and start run.
RuntimeUtils.handleFutureAndExit(scheduler.startNonIsolatedWorker(fpValue, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]));
                        runtime.waitOnListeners(false);
                        Runtime.getRuntime().exit(0);
        } catch (Throwable error) {
            RuntimeUtils.handleThrowable(error);
        }
    }

    /**
     * Converts the scheduler's argument array into a $moduleExecute call, the strand sitting in
     * slot 0.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046stream_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }

    /**
     * Makes this class the value creator for org "ballerina", module "lang.stream", version "0".
     */
    public static void $currentModuleInit(BalRuntime runtime) {
        ValueCreator.addValueCreator("ballerina", "lang.stream", "0", false, new $_init(runtime));
    }

    /**
     * The graceful registry stop runs first on an isolated worker, and its future, after
     * handleFuture, becomes the parent future for $moduleStop.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler scheduler = runtime.scheduler;
        // slot 0 receives the strand, slot 1 carries the registry to stop
        Object[] stopArgs = new Object[2];
        stopArgs[1] = runtime.runtimeRegistry;
        FPValue stopFP = new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false);
        FutureValue future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, stopArgs);
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    /**
     * Slot 1 holds the registry and slot 0 the strand, as set up in $currentModuleStop; null is
     * returned since the worker is typed TYPE_NULL.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        RuntimeRegistry runtimeReg = (RuntimeRegistry) args[1];
        runtimeReg.gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Does nothing but decrement while dependants remain. On reaching zero it runs the stop body
     * on a fresh isolated worker if start was attempted and uses that future; otherwise the parent
     * future is forwarded.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue parentFuture) {
        --$noOfDependantModules;
        if ($noOfDependantModules > 0) {
            return;
        }

        FutureValue futureValue = parentFuture;
        if ($moduleStartAttempted) {
            FPValue stopFP = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046stream_00580_0046_0046_0060stop_0062,
                null, "$lambda$$gen$ballerina&0047lang&0046stream&00580&0046&0046&0060stop&0062", false);
            futureValue = scheduler.startIsolatedWorker(stopFP, null,PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(futureValue);
        }
        // Both dependencies are stopped after this module, in the same order they are inited, and
        // receive one shared future.
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, ($moduleStartAttempted) ? futureValue : parentFuture);
        ballerina.lang_0046__internal._0.$_init.$moduleStop(scheduler, ($moduleStartAttempted) ? futureValue : parentFuture);
    }

    /**
     * Returns null without doing any work, so $moduleInit treats it as a success.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand $strand$) {
        Object initValue = null;return initValue;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand $strand$) {
        $moduleStartAttempted = true;
        Object startResult = null;

        $moduleStarted = true;return startResult;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand $strand$) {
        Object stopValue = null;return stopValue;
    }

    /**
     * The first call moves the counter from 0 to 1 and runs the inits; later calls only increment
     * and return null. The lang_0046annotations result is ignored, but a non-null
     * lang_0046__internal result is returned before this module's own init body runs.
     */
    public static Object $moduleInit(Strand $strand$) {
        ++$noOfDependantModules;
        if ($noOfDependantModules != 1) {
            return null;
        }
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand$);
        Object result1 = ballerina.lang_0046__internal._0.$_init.$moduleInit($strand$);
        // The comparison holds only for a null result1, so a non-null value is returned and stops
        // the remaining steps.
        if (((result1 != null)? 1 : 0) <= 0) {
            Object result2 = $gen$_0046_0060init_0062_2($strand$);
            if (((result2 != null)? 1 : 0) <= 0) {
            return result2;
            }
            return result2;
        }
        return result1;
    }

    /**
     * Setting the flag before starting dependencies makes a repeated or re-entrant call return
     * null at once.
     */
    public static Object $moduleStart(Strand $strand$) {
        if ($parentModuleStartAttempted) {
            return null;
        }
        $parentModuleStartAttempted = true;
        ballerina.lang_0046annotations._0.$_init.$moduleStart($strand$);
        Object result1 = ballerina.lang_0046__internal._0.$_init.$moduleStart($strand$);
        if (((result1 != null)? 1 : 0) <= 0) {
            Object result2 = $gen$_0046_0060start_0062_2($strand$);
            if (((result2 != null)? 1 : 0) <= 0) {
            return result2;
            }
            return result2;
        }
        return result1;

    }
    /**
     * Init runs first, and start only when it returns null; whichever non-null result appears
     * first is what the main worker's future carries.
     */
    public static Object $moduleExecute(Strand $strand$) {
            Object result1 = $moduleInit($strand$);
            if (((result1 != null)? 1 : 0) <= 0) {
                Object result2 = $moduleStart($strand$);
                if (((result2 != null)? 1 : 0) <= 0) {
                    return result2;
                }
                return result2;
            }
            return result1;

    }
}
