/*
 * Registers and runs the lang.float module on the Ballerina runtime. An instance acts as the
 * module's ValueCreator and forwards type lookups and value creation to static helper classes.
 * Static methods handle the lifecycle. Run directly, main sets up and configures a runtime and
 * schedules $moduleExecute, which runs $moduleInit and then $moduleStart, each handling the
 * annotations and java dependency modules before this module's body. A shared counter makes init
 * work only for the first caller and stop work only for the last, and a separate flag lets start
 * run once.
 */
package ballerina.lang_0046float._0;

import ballerina.lang_0046float._0.constants.modules.m1;
import ballerina.lang_0046float._0.creators.errors;
import ballerina.lang_0046float._0.creators.function_calls;
import ballerina.lang_0046float._0.creators.objects;
import ballerina.lang_0046float._0.creators.records;
import ballerina.lang_0046float._0.types.anon_types;
import ballerina.lang_0046float._0.types.function_types;
import ballerina.lang_0046float._0.types.record_types;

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
     * Both are set in $gen$_0046_0060start_0062_2; only $moduleStartAttempted is read, by
     * $moduleStop, to choose whether to run the stop body.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Marked before dependencies start, so any later or re-entrant $moduleStart call returns null
     * right away.
     */
    public static boolean $parentModuleStartAttempted = false;

    /**
     * Incremented per $moduleInit and decremented per $moduleStop. For example, three inits give
     * 3; stops leave 2 and then 1, returning early each time, and only the third stop reaches 0
     * and proceeds.
     */
    public static int $noOfDependantModules = 0;

    /**
     * Shared by main for repository information, runtime construction and configurable
     * initialization.
     */
    public static io.ballerina.runtime.api.Module $currentModule =  m1.m1;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    /**
     * Every override here forwards its arguments as they are to a static helper class, which
     * resolves the name and builds or finds the result.
     */
    @Override
    public Type getAnonType(int index, String typeName) {
        return anon_types.getAnonType(index, typeName);
    }

    @Override
    public RecordType getRecordType(String typeName) {
        return record_types.getRecordType(typeName);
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
     * Standalone launch. It verifies the Java version, records build details, creates the runtime,
     * applies configuration from arguments and config files, adds signal and shutdown handling,
     * then runs $moduleExecute on a non-isolated worker and exits with 0.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");

            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.float/build","", $currentModule, false);

            BalRuntime runtime;
            Scheduler scheduler = (runtime = new BalRuntime($currentModule)).scheduler;
            HashMap<String, Object> configMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // Both configuration calls get the same configMap, so entries the mapper adds reach
            // initConfigurableVariables.
            $configurationMapper.$configureInit(configMap, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configMap, args, configDetails.paths, configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // $lambda$$moduleExecute$ reads this single-slot array, treating slot 0 as its Strand;
            // TYPE_ANY is passed as the worker's type.
            FutureValue startFuture = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(startFuture);
            runtime.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches every Throwable, Errors too, and hands it to RuntimeUtils.handleThrowable
            // instead of reaching exit(0).
            RuntimeUtils.handleThrowable(e);
        }

    }

    /**
     * Bridges the Object[] calling form of FPValue to $moduleExecute; slot 0 must be the Strand.
     */
    public static Object $lambda$$moduleExecute$(Object[] $args) {
        return $moduleExecute(((Strand) $args[0]));
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046float_00580_0046_0046_0060stop_0062(Object[] $args) {
        return $gen$_0046_0060stop_0062_2(((Strand) $args[0]));
    }

    /**
     * Adds a fresh instance under org "ballerina", module "lang.float", version "0", so the
     * runtime resolves this module's types and values through it.
     */
    public static void $currentModuleInit(BalRuntime runtime) {
        ValueCreator.addValueCreator("ballerina", "lang.float", "0", false, new $_init(runtime));
    }

    /**
     * Graceful stop of registered work runs first on an isolated worker; once its future is
     * handled, that future is passed to $moduleStop.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler stopScheduler = runtime.scheduler;
        FutureValue stopFuture = stopScheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{null, runtime.runtimeRegistry});
        RuntimeUtils.handleFuture(stopFuture);
        $moduleStop(stopScheduler, stopFuture);
    }

    /**
     * Slot 1 holds the RuntimeRegistry from $currentModuleStop; slot 0 is cast to Strand.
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
     * Counterpart to $moduleInit. It decrements and returns while the count is above zero.
     * Otherwise it runs this module's stop body when start was attempted, then stops the
     * annotations module and then the java module.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue moduleStopFuture) {
        $noOfDependantModules--;
        if ($noOfDependantModules > 0) {
        return; 
        }
        
        // If start was never attempted, the caller's future is what the dependencies receive.
        if ($moduleStartAttempted) {
            // the dependencies below are stopped with this module's own stop future
            moduleStopFuture = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046float_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046float&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{null});
            RuntimeUtils.handleFuture(moduleStopFuture);
        }

        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, moduleStopFuture);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, moduleStopFuture);
    }

    /**
     * An empty init body; null lets the chain in $moduleInit complete.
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
     * Only the first call does work. It takes the count from 0 to 1 and continues, while later
     * calls take it higher and return null immediately.
     */
    public static Object $moduleInit(Strand $strand$) {
        Object $result$ = null;
        $noOfDependantModules++;
        if (
    
        $noOfDependantModules != 1) {return null;}
    
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand$);

        // If the java dependency's init returns non-null, that value is returned and this module's
        // init body is skipped.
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
     * Start has no counter; the flag makes it one-shot. Dependencies go first, and a non-null
     * result from the java module returns before this module's body runs.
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
     * Init runs before start, and start is skipped if init returned non-null. Null from both
     * phases gives a null result.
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
