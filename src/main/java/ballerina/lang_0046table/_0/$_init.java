/*
 * Runs the lang.table module on the Ballerina runtime and serves as its value creator, forwarding
 * type lookups, value construction and named calls to helper classes. main prepares the runtime
 * and configuration, then schedules $moduleExecute, which runs $moduleInit followed by
 * $moduleStart. Each of those handles the two imports before the module's own step and stops at
 * the first non-null result. A static dependant count makes only the first init do work and only
 * the last stop do work. A separate flag keeps start to a single run.
 */
package ballerina.lang_0046table._0;

import ballerina.lang_0046table._0.constants.modules.m1;
import ballerina.lang_0046table._0.creators.errors;
import ballerina.lang_0046table._0.creators.function_calls;
import ballerina.lang_0046table._0.creators.objects;
import ballerina.lang_0046table._0.creators.records;
import ballerina.lang_0046table._0.types.anon_types;
import ballerina.lang_0046table._0.types.function_types;
import ballerina.lang_0046table._0.types.record_types_2;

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
 * Generated module class contains the module details and import dependencies.
 */
public class $_init extends ValueCreator {

    public static BLockStore $lockStore = new BLockStore();

    // Module listener status will check from the current and imported all other modules.

    public static boolean $serviceEPAvailable = false;

    // Module status will check from the current and immediate imported module.

    public static boolean $moduleStartAttempted = false;

    /**
     * Written by the start step alongside $moduleStartAttempted; $moduleStop decides on the
     * attempted flag only.
     */
    public static boolean $moduleStarted = false;

    // Module status will check from the current and imported all other modules.

    public static boolean $parentModuleStartAttempted = false;

    // Counts inbound dependant module that are in currently running

    public static int $noOfDependantModules = 0;

    /**
     * Identity used for build registration, runtime construction and configurable-variable setup
     * in main.
     */
    public static io.ballerina.runtime.api.Module $currentModule = m1.m1;

    /**
     * Binds the ValueCreator base to the runtime; instances are made and registered in
     * $currentModuleInit.
     */
    public $_init(BalRuntime runtime){
        super(runtime);
    }

    /**
     * The overrides pass each request straight to a static helper selected by name, so lookups and
     * construction live outside this class.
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
    public MapValue<java.lang.String, Object> createRecordValue(String type) {
        return records.createRecordValue(type);
    }

    @Override
    public BObject createObjectValue(String type, Strand strand, Object[] args){
        return objects.createObjectValue(type, strand, args);
    }

    @Override
    public BError createErrorValue(String name, BString message, BError cause, Object detail) {
        return errors.createErrorValue(name, message, cause, detail);
    }

    @Override
    public Object call(Strand strand, String name, Object[] arguments) {
        return function_calls.call(strand, name, arguments);
    }

    /**
     * Order matters: compatibility check, build registration and runtime creation come first, then
     * configuration is mapped and configurable variables are set, all before module code is
     * scheduled.
     */
    @SuppressWarnings("unchecked")
     public static void main(String[] args){
       try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.table/build", "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;

            HashMap pkgConfigs = new HashMap<>();
            
            ConfigDetails configurationDetails = LaunchUtils.getConfigurationDetails();
            
            $configurationMapper.$configureInit(pkgConfigs, args, configurationDetails.paths, configurationDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, pkgConfigs, args, configurationDetails.paths, configurationDetails.configContent);

            LaunchUtils.startTrapSignalHandler();
            // The shutdown hook is registered before execution, so a termination during init or
            // start is handed to $_init$SignalListener for this runtime.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));

            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;

            FPValue executeFP = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);

            // A one-element array is passed because the scheduler fills slot 0 with the strand
            // that $lambda$$moduleExecute$ reads.
            FutureValue future = scheduler.startNonIsolatedWorker(executeFP, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(future);

            // Reached only after the init-and-start future has been handled.
            runtime.waitOnListeners(false);
        } catch (Throwable error) {
             // Any throwable raised on this thread is reported by the runtime's handler.
             RuntimeUtils.handleThrowable(error);
           // The early return bypasses exit(0), which runs only after a fully successful try
           // block.
           return;
        }
        
        System.exit(0);
    }

    public static Object $lambda$$moduleExecute$(Object[] params) {
        return $moduleExecute((Strand) params[0]);
    }

    /**
     * Wraps the own stop step for the scheduler, reading the strand from slot 0.
     */
    public static Object $lambda$$gen$ballerina_0047lang_0046table_00580_0046_0046_0060stop_0062(Object[] params) {
        return $gen$_0046_0060stop_0062_2((Strand) params[0]);
    }

    public static void $currentModuleInit(BalRuntime runtime){
        // After this call, runtime requests for org ballerina, module lang.table are served by the
        // overrides above.
        ValueCreator.addValueCreator("ballerina", "lang.table", "0", false, new $_init(runtime));
     }

    /**
     * Stops the runtime registry gracefully on an isolated worker, waits for it, then enters the
     * counted module stop chain.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler scheduler = runtime.scheduler;
        
        // slot 0 receives the strand, slot 1 carries the runtime registry
        Object[] params = new Object[2];
        params[1] = runtime.runtimeRegistry;
        FPValue stopFP = new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false);
        
        FutureValue future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, params);
        
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
              
     }

    /**
     * Runs on the stop worker, with the registry in slot 1 and the scheduler-filled strand in slot
     * 0.
     */
    public static Object $lambda$stopdynamic(Object[] params) {
        RuntimeRegistry registry = (RuntimeRegistry) params[1];
        registry.gracefulStop((Strand) params[0]);
        return null;
    }

    public static void loadDebugVariables() {
            
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Mirrors $moduleInit's count: each stop subtracts one, and only a count of zero or less
     * proceeds. With three dependants the first two calls leave 2 and 1 and return early, and the
     * third does the work.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        // The own stop step needs a prior start; the two import stops below run regardless and
        // apply their own counts.
        if ($moduleStartAttempted) {
        FPValue stopFP = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046table_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046table&00580&0046&0046&0060stop&0062", false);

            future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }

        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);

        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
    }

    /**
     * Empty init body; returning null signals success to $moduleInit.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        
        return null;

    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {

        $moduleStartAttempted = true;
        $moduleStarted = true;

        return null;

    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;

    }

    /**
     * Only the call that moves the count to 1 initializes; any later call returns null
     * immediately. A non-null result from the java import is returned before this module's own
     * init runs.
     */
    public static Object $moduleInit(Strand strand) {
        Object result = null;
            
        $noOfDependantModules += 1;

        if ($noOfDependantModules != 1) {
            return null;
        }

        // This import's init result is ignored, while the next one is checked.
        ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);

        // imported package initialization
        result = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);

        if (result != null) {
             return result;
        }

        // current package initialization
        result =  $gen$_0046_0060init_0062_2(strand);
        if (result != null) {
             return result;
        }    

        return result;

    }

    /**
     * The flag is set before the imports start, so a nested or repeated call returns null without
     * starting anything twice.
     */
    public static Object $moduleStart(Strand strand) {
        Object result = null;
        if (!$parentModuleStartAttempted) {
            $parentModuleStartAttempted = true;
            // imported package start
            ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);

            // imported package start
            result = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);

            if (result != null) {
                 return result;
            }

            // current package start
            result = $gen$_0046_0060start_0062_2(strand);
            if (result != null) {
                 return result;
            }
            return result;
        } else {
            return null;
        }

    }

    /**
     * Start runs only when init returned null; otherwise init's result is returned unchanged.
     */
    public static Object $moduleExecute(Strand strand) {
        Object result = null;

        result = $moduleInit(strand);

        if(result != null){
            return result;
        }

        result =  $moduleStart(strand);

        if(result != null){
            return result;
        }
        return result;
    }
}
