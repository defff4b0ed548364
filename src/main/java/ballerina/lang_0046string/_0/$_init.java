/*
 * Runs the lang.string module on the Ballerina runtime and acts as its value creator, passing type
 * lookups, value construction and named calls to helper classes. main builds a runtime and loads
 * configuration. It then runs $moduleExecute on a scheduler worker, which calls $moduleInit and
 * then $moduleStart. Each of those runs the matching step of the module's imports before its own
 * step and returns the first non-null result. Static counters and flags turn repeated init and
 * start calls into no-ops. They also let $moduleStop act only when the last dependant stops: it
 * runs the module's own stop step and then the imports' stops.
 */
package ballerina.lang_0046string._0;

import ballerina.lang_0046string._0.constants.modules.m0;
import ballerina.lang_0046string._0.creators.errors;
import ballerina.lang_0046string._0.creators.function_calls;
import ballerina.lang_0046string._0.creators.objects;
import ballerina.lang_0046string._0.creators.records;
import ballerina.lang_0046string._0.types.anon_types;
import ballerina.lang_0046string._0.types.function_types;
import ballerina.lang_0046string._0.types.record_types_2;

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
     * Set together with $moduleStartAttempted by the start step, but $moduleStop reads only the
     * attempted flag.
     */
    public static boolean $moduleStarted = false;

    // Module status will check from the current and imported all other modules.

    public static boolean $parentModuleStartAttempted = false;

    // Counts inbound dependant module that are in currently running

    public static int $noOfDependantModules = 0;

    /**
     * Module identity passed to runtime registration, to the BalRuntime constructor and to
     * configurable-variable setup in main.
     */
    public static io.ballerina.runtime.api.Module $currentModule = m0.m0;

    public $_init(BalRuntime runtime){
        super(runtime);
    }

    /**
     * Each override here forwards its arguments unchanged to a static helper keyed by name (and
     * index for anonymous types), so this class holds no lookup tables itself.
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
     * Checks the Java runtime, registers build information and creates the runtime. It then maps
     * and initializes configurable values from the arguments and configuration sources before any
     * module code runs.
     */
    @SuppressWarnings("unchecked")
     public static void main(String[] args){
       try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.string/build", "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;

            HashMap pkgConfigs = new HashMap<>();
            
            ConfigDetails configurationDetails = LaunchUtils.getConfigurationDetails();
            
            $configurationMapper.$configureInit(pkgConfigs, args, configurationDetails.paths, configurationDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, pkgConfigs, args, configurationDetails.paths, configurationDetails.configContent);

            // Signal trapping and the shutdown hook are installed before the module runs, so a
            // stop request during init or start reaches $_init$SignalListener with this runtime.
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));

            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;

            FPValue executeFP = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);

            // The one-slot array leaves slot 0 for the strand the scheduler supplies, which
            // $lambda$$moduleExecute$ casts back out.
            FutureValue future = scheduler.startNonIsolatedWorker(executeFP, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            // The init-and-start outcome is processed before any wait on listeners, so listeners
            // are awaited only after module execution finishes.
            RuntimeUtils.handleFutureAndExit(future);

            runtime.waitOnListeners(false);
        } catch (Throwable error) {
             // Returning here skips the zero exit below, which is reached only when everything in
             // the try completes without throwing.
             RuntimeUtils.handleThrowable(error);
           return;
        }
        
        System.exit(0);
    }

    /**
     * Adapter for the scheduler's function-pointer form; slot 0 of the parameter array holds the
     * running strand.
     */
    public static Object $lambda$$moduleExecute$(Object[] params) {
        return $moduleExecute((Strand) params[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046string_00580_0046_0046_0060stop_0062(Object[] params) {
        return $gen$_0046_0060stop_0062_2((Strand) params[0]);
    }

    /**
     * Registers an instance of this class as the value creator for org ballerina, module
     * lang.string, so runtime requests for that module reach the overrides above.
     */
    public static void $currentModuleInit(BalRuntime runtime){
        ValueCreator.addValueCreator("ballerina", "lang.string", "0", false, new $_init(runtime));
     }

    /**
     * A graceful stop of the runtime registry runs first on an isolated worker and is waited on;
     * only then does the counted module stop chain run.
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
     * Each call undoes one $moduleInit count, and only the call that brings the count to zero or
     * below does any work. For example, two dependants give a count of 2; the first stop leaves 1
     * and returns, the second reaches 0 and proceeds.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        // The module's own stop step runs only if its start step was reached, but the imports
        // below are stopped either way, each applying its own count.
        if ($moduleStartAttempted) {
        FPValue stopFP = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046string_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046string&00580&0046&0046&0060stop&0062", false);

            future = scheduler.startIsolatedWorker(stopFP, null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }

        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);

        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);

        ballerina.lang_0046regexp._0.$_init.$moduleStop(scheduler, future);
    }

    /**
     * The init body does nothing and returns null, which every caller treats as success.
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
     * Each call counts one dependant, and only the first (count becoming 1) runs initialization;
     * later callers get null without re-running it. The first non-null result from an import
     * aborts the rest and is returned.
     */
    public static Object $moduleInit(Strand strand) {
        Object result = null;
            
        $noOfDependantModules += 1;

        if ($noOfDependantModules != 1) {
            return null;
        }

        // Unlike the two imports after it, the annotations import's init result is not checked.
        ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);

        // imported package initialization
        result = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);

        if (result != null) {
             return result;
        }

        // imported package initialization
        result = ballerina.lang_0046regexp._0.$_init.$moduleInit(strand);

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
     * The start step is guarded by a flag rather than the count, and the flag is set before the
     * imports start, so a re-entrant call returns null at once.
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

            // imported package start
            result = ballerina.lang_0046regexp._0.$_init.$moduleStart(strand);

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
     * A non-null result from init skips start and becomes the worker's result.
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
