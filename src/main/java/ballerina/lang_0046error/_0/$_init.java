/*
 * Registers and runs the lang.error module on the Ballerina runtime. Instances serve as the
 * module's ValueCreator and pass each type lookup or value request to a static helper class. The
 * static methods drive the module's lifecycle. When run directly, main configures a runtime and
 * schedules $moduleExecute, which calls $moduleInit and then $moduleStart; each of these runs the
 * same phase in the two dependency modules before this module's own body. The static counter lets
 * only the first init do the work and lets only the last stop act, and $parentModuleStartAttempted
 * limits start to one run.
 */
package ballerina.lang_0046error._0;

import ballerina.lang_0046error._0.constants.modules.m0;
import ballerina.lang_0046error._0.creators.errors;
import ballerina.lang_0046error._0.creators.function_calls;
import ballerina.lang_0046error._0.creators.objects;
import ballerina.lang_0046error._0.creators.records;
import ballerina.lang_0046error._0.types.anon_types;
import ballerina.lang_0046error._0.types.function_types;
import ballerina.lang_0046error._0.types.record_types_2;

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

public class $_init extends ValueCreator {

    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;

    /**
     * Both flags are set together in $gen$_0046_0060start_0062_2; $moduleStop reads only
     * $moduleStartAttempted to decide whether the stop body must run.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Set before any dependency starts, so a repeated or re-entrant call to $moduleStart returns
     * null at once.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Rises with each $moduleInit call and falls with each $moduleStop call. For example, two
     * inits bring it to 2; the first stop leaves 1 and returns early, and the second reaches 0 and
     * really stops.
     */
    public static int $noOfDependantModules = 0;

    /**
     * The same module identity is used for the repository record, the new BalRuntime and
     * configurable setup in main.
     */
    public static io.ballerina.runtime.api.Module $currentModule =  m0.m0;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    /**
     * Each override below passes its arguments unchanged to a static helper and returns that
     * result, so the name-based lookups and creation logic live in those helpers.
     */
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
    public MapValue<String, Object> createRecordValue(String typeName) {
        return records.createRecordValue(typeName);
    }

    @Override
    public BObject createObjectValue(String typeName, Strand strand, Object[] args) {
        return objects.createObjectValue(typeName, strand, args);
    }

    @Override
    public BError createErrorValue(String typeName, BString message, BError cause, Object details) {
        return errors.createErrorValue(typeName, message, cause, details);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        return function_calls.call(strand,funcName,args);
    }

    /**
     * Entry point for running the module alone: it checks Java compatibility, records build
     * information, builds the runtime, loads configuration, installs signal and shutdown handling,
     * then runs $moduleExecute on a worker and exits with status 0.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");

            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.error/build","", $currentModule, false);

            BalRuntime runtime;
            Scheduler scheduler = (runtime = new BalRuntime($currentModule)).scheduler;
            HashMap<String, Object> configMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // configMap is handed to both calls, so anything the mapper stores there is seen by
            // initConfigurableVariables.
            $configurationMapper.$configureInit(configMap, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configMap, args, configDetails.paths, configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // The one-slot array is the argument list that $lambda$$moduleExecute$ reads, casting
            // slot 0 to Strand.
            FutureValue startFuture = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(startFuture);
            runtime.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Any Throwable from setup, scheduling or waiting, Errors included, goes here, so
            // exit(0) is skipped.
            RuntimeUtils.handleThrowable(e);
        }

    }

    /**
     * Adapts $moduleExecute to the Object[] form FPValue takes; slot 0 must hold the Strand.
     */
    public static Object $lambda$$moduleExecute$(Object[] $args) {
        return $moduleExecute(((Strand) $args[0]));
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046error_00580_0046_0046_0060stop_0062(Object[] $args) {
        return $gen$_0046_0060stop_0062_2(((Strand) $args[0]));
    }

    /**
     * Registers a new instance under org "ballerina", module "lang.error", version "0", so lookups
     * by those names reach the overrides above.
     */
    public static void $currentModuleInit(BalRuntime runtime) {
        ValueCreator.addValueCreator("ballerina", "lang.error", "0", false, new $_init(runtime));
    }

    /**
     * Runtime-registered work is stopped first: the gracefulStop worker runs, its future is
     * handled, and that future is then passed into the module stop chain.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler stopScheduler = runtime.scheduler;
        FutureValue stopFuture = stopScheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{null, runtime.runtimeRegistry});
        RuntimeUtils.handleFuture(stopFuture);
        $moduleStop(stopScheduler, stopFuture);
    }

    /**
     * $currentModuleStop puts the RuntimeRegistry in slot 1; slot 0 is read as the Strand.
     */
    public static Object $lambda$stopdynamic(Object[] $args) {
        ((RuntimeRegistry) $args[1]).gracefulStop(((Strand) $args[0]));
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Mirrors $moduleInit. While other dependants remain it only decrements and returns. At zero
     * it runs the module's stop body if start was attempted, then stops the annotations and java
     * dependency modules in that order.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue moduleStopFuture) {
        $noOfDependantModules--;
        if ($noOfDependantModules > 0) {
        return; 
        }
        
        // When start was never attempted, the stop body is skipped and the caller's future goes to
        // the dependencies unchanged.
        if ($moduleStartAttempted) {
            // the dependencies below are stopped with this module's own stop future
            moduleStopFuture = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046error_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046error&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{null});
            RuntimeUtils.handleFuture(moduleStopFuture);
        }

        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, moduleStopFuture);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, moduleStopFuture);
    }

    /**
     * The init body has no work; returning null lets $moduleInit finish with null.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand $strand$) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand $strand$) {
        $moduleStartAttempted = true;
        Object $result$ = null;
        $moduleStarted = true;
        return $result$;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand $strand$) {
        return null;
    }

    /**
     * The count gates the work. The first call moves it from 0 to 1 and goes on; a second call
     * moves it to 2 and returns null at once, so dependencies and the body run only once.
     */
    public static Object $moduleInit(Strand $strand$) {
        Object $result$ = null;
        $noOfDependantModules++;
        if (
    
        $noOfDependantModules != 1) {return null;}
    
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand$);

        // A non-null result from this dependency ends init at once, and this module's own init
        // body never runs.
        $result$ = ballerina.jballerina_0046java._0.$_init.$moduleInit($strand$);
        if ($result$ != null) {
        return $result$;
        }

        $result$ = $gen$_0046_0060init_0062_2($strand$);
        if ($result$ != null) {
        return $result$;
        }

        
        return $result$;

    }

    /**
     * Unlike init, start uses no counter: the flag alone stops later calls. Dependencies start
     * before this module's body, and a non-null result from the java dependency skips that body.
     */
    public static Object $moduleStart(Strand $strand$) {
        Object $result$ = null;
        
        if (
   $parentModuleStartAttempted) return null;
        $parentModuleStartAttempted = true; 
        
        ballerina.lang_0046annotations._0.$_init.$moduleStart($strand$);

        $result$ = ballerina.jballerina_0046java._0.$_init.$moduleStart($strand$);
        if ($result$ != null) {
        return $result$;
        }

        $result$ = $gen$_0046_0060start_0062_2($strand$);
        if ($result$ != null) {
        return $result$;
        }
        
        return $result$;
    
        
    }

    /**
     * Start runs only if init returned null. The first non-null result is returned, and null means
     * both phases completed.
     */
    public static Object $moduleExecute(Strand $strand$) {
        Object $result$ = null;
        
        $result$ = $moduleInit($strand$);
        if ($result$ != null) {
        return $result$;
        }
        
        $result$ = $moduleStart($strand$);
        if ($result$ != null) {
        return $result$;
        }
        
        return $result$;

    }
}
