/*
 * Registers this module's value creator with the runtime and runs the module lifecycle of init,
 * start and stop, and also offers a standalone main entry point. $moduleExecute calls $moduleInit
 * and then $moduleStart. Init and start first run the same steps in the two dependency modules and
 * return early when those steps give back a non-null value. The static fields
 * $noOfDependantModules, $parentModuleStartAttempted and $moduleStartAttempted are shared across
 * calls: init work runs only for the first dependant, start runs at most once, and stop work runs
 * only for the last dependant and only after a start attempt.
 */
package ballerina.lang_0046xml._0;

import ballerina.lang_0046xml._0.constants.modules.m1;
import ballerina.lang_0046xml._0.creators.errors;
import ballerina.lang_0046xml._0.creators.function_calls;
import ballerina.lang_0046xml._0.creators.objects;
import ballerina.lang_0046xml._0.creators.records;
import ballerina.lang_0046xml._0.types.anon_types;
import ballerina.lang_0046xml._0.types.function_types;
import ballerina.lang_0046xml._0.types.record_types_2;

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
 * One instance is built per runtime in $currentModuleInit; every lookup of types, records,
 * objects, errors and calls is forwarded by name to the static helpers in the types and creators
 * packages.
 */
public class $_init extends ValueCreator {
    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    @Override
    public Type getAnonType(int index, String typeName) {
        return anon_types.getAnonType(index, typeName);
    }

    @Override
    public RecordType getRecordType(String typeName) {
        return record_types_2.getRecordType(typeName);
    }

    @Override
    public FunctionType getFunctionType(String typeName) {
        return function_types.getFunctionType(typeName);
    }

    @Override
    public MapValue<String, Object>
    createRecordValue(String recordName) {
        return records.createRecordValue(recordName);
    }

    @Override
    public BObject createObjectValue(String objectName,
            Strand strand, Object[] fields) {
        return objects.createObjectValue(objectName, strand, fields);
    }
    @Override
    public BError createErrorValue(String typeName,
                                    BString message,
                                    BError cause, Object details) {
        return errors.createErrorValue(typeName, message, cause, details);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        return function_calls.call(strand, funcName, args);
    }
    public static BLockStore $lockStore = new BLockStore();

    public static boolean $serviceEPAvailable = false;

    /**
     * The start body sets this, and $moduleStop reads it to decide whether the module's stop body
     * must be scheduled.
     */
    public static boolean $moduleStartAttempted = false;

    public static boolean $moduleStarted = false;

    /**
     * Guards $moduleStart so the start chain, dependencies included, runs at most once even when
     * several dependants call it.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Incremented by each $moduleInit call and decremented by each $moduleStop call. For example,
     * two dependants initialising raise it to 2; the first stop lowers it to 1 and returns, and
     * the second lowers it to 0 and performs the stop.
     */
    public static int $noOfDependantModules = 0;

    public static void $currentModuleInit(BalRuntime $runtime) {
        // Registers under org "ballerina", module "lang.xml", version "0", so runtime lookups by
        // that identity reach the forwarding methods above.
        ValueCreator.addValueCreator("ballerina", "lang.xml", "0", false, new $_init($runtime));
    }

    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler scheduler = runtime.scheduler;
        // Slot 0 receives the strand; the registry goes into slot 1.
        Object[] parameters = new Object[2];
        parameters[1] = runtime.runtimeRegistry;
        // Graceful stop of the runtime registry runs on an isolated worker with a null result
        // type, before this module and its dependencies are stopped.
        FutureValue dynamicStopFuture =
                scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic",
                        false), null, PredefinedTypes.TYPE_NULL, "stop", null, parameters);

        // Blocks until the registry shutdown finishes, so module stop bodies never run while the
        // registry is still stopping.
        RuntimeUtils.handleFuture(dynamicStopFuture);
        $moduleStop(scheduler, dynamicStopFuture);
    }

    /**
     * Worker body for the registry stop; it passes the strand that the scheduler placed in slot 0
     * to gracefulStop.
     */
    public static Object $lambda$stopdynamic(Object[] parameters) {
        RuntimeRegistry runtimeRegistry = (RuntimeRegistry) parameters[1];
        runtimeRegistry.gracefulStop((Strand) parameters[0]);
        return null;
    }

    public static io.ballerina.runtime.api.Module $currentModule = m1.m1;
    public static void loadDebugVariables(){
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    public static void $moduleStop(
            Scheduler $scheduler, FutureValue $moduleStopFuture) {
        // Only the last dependant actually stops this module and its dependencies.
        --$noOfDependantModules;
        if ($noOfDependantModules > 0) {
            return;
        }
        // A module that was initialised but never started skips its stop body, but its
        // dependencies below are still asked to stop in both cases.
        if ($moduleStartAttempted) {
            $moduleStopFuture =
                    $scheduler.startIsolatedWorker(new FPValue(
                            $_init::$lambda$$gen$ballerina_0047lang_0046xml_00580_0046_0046_0060stop_0062, null,
                            "$lambda$$gen$ballerina&0047lang&0046xml&00580&0046&0046&0060stop&0062", false), null,
                            PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);

            RuntimeUtils.handleFuture($moduleStopFuture);
        }
        // Dependencies stop only after this module's own stop body has finished, so that body can
        // still use them.
        ballerina.lang_0046annotations._0.$_init.$moduleStop($scheduler, $moduleStopFuture);
        ballerina.jballerina_0046java._0.$_init.$moduleStop($scheduler, $moduleStopFuture);
    }

    public static Object $moduleInit(Strand $moduleInitStrand) {
        ++$noOfDependantModules;
        // Any call after the first returns null right away, which callers treat as success.
        if ($noOfDependantModules != 1) {
            return null;
        }
        Object $returnValue$0;
        // The result of the first dependency's init is not checked. A non-null result from the
        // second is returned as is and skips this module's init body.
        ballerina.lang_0046annotations._0.$_init.$moduleInit($moduleInitStrand);
        $returnValue$0 = ballerina.jballerina_0046java._0.$_init.$moduleInit($moduleInitStrand);
        if ($returnValue$0 != null) {
            return $returnValue$0;
        }
        return $gen$_0046_0060init_0062_2($moduleInitStrand);
    }

    /**
     * The init body has no work and returns null, which means success.
     */
    public static  Object $gen$_0046_0060init_0062_2(Strand $moduleInitStrand) {
        Object $returnValue$0 = null;
        return $returnValue$0;
    }

    public static Object $moduleStart(Strand $moduleStartStrand) {
        if ($parentModuleStartAttempted) {
            return null;
        }
        $parentModuleStartAttempted = true;
        Object $returnValue$0;
        // Dependencies start first in the same order as init, and only the second dependency's
        // result can stop this module's start.
        ballerina.lang_0046annotations._0.$_init.$moduleStart($moduleStartStrand);
        $returnValue$0 = ballerina.jballerina_0046java._0.$_init.$moduleStart($moduleStartStrand);
        if ($returnValue$0 != null) {
            return $returnValue$0;
        }
        return $gen$_0046_0060start_0062_2($moduleStartStrand);
    }

    public static  Object $gen$_0046_0060start_0062_2(Strand $moduleStartStrand) {
        // Set before any start work so that a later $moduleStop runs the stop body; $moduleStarted
        // is set only once the body completes.
        $moduleStartAttempted = true;
        Object $returnValue$1 = null;

        $moduleStarted = true;

        return $returnValue$1;
    }

    public static Object $moduleExecute(Strand $moduleExecuteStrand) {
        // Start runs only after init returns null; any other init result ends execution and is
        // passed back to the worker future.
        Object $returnValue$0 = $moduleInit($moduleExecuteStrand);
        if ($returnValue$0 != null) {
            return $returnValue$0;
        }
        return $moduleStart($moduleExecuteStrand);
    }

    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.xml/build","", $currentModule,false );
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler $scheduler = runtime.scheduler;

            // Filled by $configureInit from args, config paths and config content, then read by
            // initConfigurableVariables for this module.
            HashMap configurations = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(configurations, args, configDetails.paths,
                    configDetails.configContent, runtime);


            LaunchUtils.initConfigurableVariables($currentModule, configurations, args, configDetails.paths,
                    configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // The shutdown hook receives the runtime, so a JVM shutdown from a signal can reach
            // this runtime.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            // Both runtime flags are set before execution is scheduled.
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;

            // Execution runs on a non-isolated worker whose result type is any. The single-slot
            // argument array leaves room for the strand that $lambda$$moduleExecute$ reads from
            // slot 0.
            FutureValue $moduleExecuteFutureValue =
                    $scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null,
                            "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null,
                            new Object[1]);

            // Waits for the execution future to complete; only after that are listeners awaited
            // and the JVM exited with status 0.
            RuntimeUtils.handleFutureAndExit($moduleExecuteFutureValue);

            runtime.waitOnListeners(false);

            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Any throwable from setup, configuration or execution is handed to the runtime's
            // handler.
            RuntimeUtils.handleThrowable(e);
        }
    }

    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    /**
     * Adapter that lets the scheduler run the stop body by reading the strand from slot 0.
     */
    public static Object $lambda$$gen$ballerina_0047lang_0046xml_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }

    /**
     * The stop body has no work and returns null, which means success.
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand $moduleStopStrand) {
        Object $returnValue$0 = null;
        return $returnValue$0;
    }
}
