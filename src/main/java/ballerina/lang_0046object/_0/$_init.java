/*
 * Starts up and shuts down the lang.object module, and acts as its value creator; its only
 * dependency is lang.annotations. main builds a BalRuntime, applies configuration, and runs
 * $moduleExecute on a worker, which runs init and then start. Each of those runs lang.annotations'
 * step before this module's own. A counter shared by $moduleInit and $moduleStop lets init work
 * happen only on the first call and stop work only on the last, while a flag limits start to one
 * run. Another module calls $moduleInit, $moduleStart and $moduleStop directly when it depends on
 * this one.
 */
package ballerina.lang_0046object._0;

import ballerina.lang_0046object._0.constants.modules.m0;
import ballerina.lang_0046object._0.creators.errors;
import ballerina.lang_0046object._0.creators.function_calls;
import ballerina.lang_0046object._0.creators.objects;
import ballerina.lang_0046object._0.creators.records;
import ballerina.lang_0046object._0.types.anon_types;
import ballerina.lang_0046object._0.types.function_types;
import ballerina.lang_0046object._0.types.record_types_2;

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
 * This class includes generated code for module initialization.
 */
public class $_init extends ValueCreator {

    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;
    /**
     * Set when this module's start step is entered and read in $moduleStop to decide whether the
     * stop step runs.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Makes $moduleStart a one-shot call: once set, any later call returns null without touching
     * lang.annotations or this module.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Raised by each $moduleInit call and lowered by each $moduleStop call. With two dependants
     * the count reaches 2; the first stop returns at 1, and only the second, at 0, does stop work.
     */
    public static int $noOfDependantModules = 0;
    public static io.ballerina.runtime.api.Module $currentModule = m0.m0;
    
    public $_init(BalRuntime runtime) {
        super(runtime);
    }
    
    /**
     * Each override delegates unchanged to a static helper for this module, so type lookups and
     * value creation for lang.object go through those helpers.
     */
    @Override
    public Type getAnonType(int index, String signature) {
        return anon_types.getAnonType(index, signature);
    }

    @Override
    public RecordType getRecordType(String key) {
        return record_types_2.getRecordType(key);
    }

    @Override
    public FunctionType getFunctionType(String key) {
        return function_types.getFunctionType(key);
    }

    @Override
    public MapValue<String, Object> createRecordValue(String recordTypeName) {
        return records.createRecordValue(recordTypeName);
    }

    @Override
    public BObject createObjectValue(String objectTypeName, Strand strand, Object[] args) {
        return objects.createObjectValue(objectTypeName, strand, args);
    }

    @Override
    public BError createErrorValue(String errorTypeName, BString message, BError cause, Object details) {
        return errors.createErrorValue(errorTypeName, message, cause, details);
    }

    @Override
    public Object call(Strand strand, String functionName, Object[] args) {
        return function_calls.call(strand, functionName, args);
    }

    /**
     * The main entry point of this Ballerina application.
     *
     * @param args Command line arguments
     */
    public static void main(String[] args) {
        // Catches every Throwable from start-up and module code and passes it to
        // RuntimeUtils.handleThrowable.
        try {
            // check for ballerina java compatibility
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");

            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.object/build", "", $currentModule, false);

            final BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            
            // $configureInit fills this raw map first, and initConfigurableVariables then reads it
            // with the same args and config sources, so the two calls must stay in this order.
            HashMap configMapings = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(configMapings, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configMapings, args, configDetails.paths, 
                configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            
            // The hook is added before module code runs, so it holds the runtime whenever the JVM
            // shuts down.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            
            // The runtime is marked initialised and started before the worker that actually
            // performs init and start is scheduled.
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // Schedules $moduleExecute on a non-isolated worker named main; the scheduler fills
            // the single slot with the strand.
            FutureValue future = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(future);

            // Runs only if handleFutureAndExit returns, and waits on listeners before exiting with
            // status 0.
            runtime.waitOnListeners(false);

            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleThrowable(e);
        }
    }

    // The scheduler places the strand in the first slot of the argument array.
    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand) args[0]);
    }

    /**
     * Used by the stop worker in $moduleStop; reads the strand the scheduler placed in slot 0.
     */
    public static Object $lambda$$gen$ballerina_0047lang_0046object_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand) args[0]);
    }

    public static void $currentModuleInit(BalRuntime runtime) {
        // Registers a new instance of this class through addValueCreator under these names, so the
        // overrides above serve this module.
        addValueCreator("ballerina", "lang.object", "0", false, new $_init(runtime));
    }

    /**
     * Performs a graceful stop of the runtime registry on an isolated worker, then calls
     * $moduleStop with that worker's future as the parent future.
     */
    public static void $currentModuleStop(BalRuntime runtime) {
        Scheduler scheduler = runtime.scheduler;
        // Slot 0 is left for the strand, so the registry goes in slot 1.
        Object[] args = new Object[2];
        args[1] = runtime.runtimeRegistry;
        FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, args);
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    // Slot 0 receives the strand; slot 1 carries the runtime registry.
    public static Object $lambda$stopdynamic(Object[] args) {
        RuntimeRegistry registry = (RuntimeRegistry) args[1];
        registry.gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Each call removes one dependant. Only the call that brings the count to zero or less stops
     * this module and then lang.annotations, passing along either the stop worker's future or
     * parentFuture.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue parentFuture) {
        $noOfDependantModules -= 1;
        // Stop only once no dependant module is left.
        if ($noOfDependantModules > 0) {
            return;
        }
        FutureValue future;
        // Without an attempted start, this module's stop step is skipped and the caller's future
        // is forwarded to lang.annotations.
        if ($moduleStartAttempted) {
            future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046object_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046object&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            // The stop worker's future is handled before lang.annotations is stopped.
            RuntimeUtils.handleFuture(future);
        } else {
            future = parentFuture;
        }
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
    }

    /**
     * Returns null, so $moduleInit treats this step as successful.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand $strand){
        Object $result = null;

        return $result;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand $strand){
        // Set before any start work, so a start that has begun counts as attempted at stop time.
        $moduleStartAttempted = true;
        Object $result = null;

        // Set only once the start step has reached its end.
        $moduleStarted = true;
        return $result;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand $strand){
        Object $result = null;

        return $result;
    }

    /**
     * The first call initialises lang.annotations and then this module, and returns null or this
     * module's non-null init result. Later calls see a count other than 1 and return null at once.
     */
    public static Object $moduleInit(Strand $strand){
        Object $result = null;
        int $moduleDepStatus = 0;
initBlock: {
        $noOfDependantModules += 1;
        if ($noOfDependantModules != 1) {
            break initBlock;
        }
        // Only lang.object's own init result is checked here; lang.annotations is initialised
        // first so it is ready before this module's step.
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand);

        $result = $gen$_0046_0060init_0062_2($strand);
        // Any non-null init result becomes the method's return value and ends the block.
        $moduleDepStatus = $result != null ? 1 : 0;
        if ($moduleDepStatus > 0) {
            break initBlock;
        }

}
        return $result;
    }

    /**
     * The first call starts lang.annotations and then this module, returning the start step's
     * result. Later calls find the flag set and return null.
     */
    public static Object $moduleStart(Strand $strand){
        Object $result = null;
        int $moduleDepStatus = 0;
startBlock: {
        if ($parentModuleStartAttempted) {
            break startBlock;
        }
        $parentModuleStartAttempted = true;
        // lang.annotations is started before this module's own start step.
        ballerina.lang_0046annotations._0.$_init.$moduleStart($strand);

        $result = $gen$_0046_0060start_0062_2($strand);
        $moduleDepStatus = $result != null ? 1 : 0;
        if ($moduleDepStatus > 0) {
            break startBlock;
        }

}
        return $result;
    }

    /**
     * Start runs only after a null init result. A non-null value from either step is returned as
     * is, so a value v from init means $moduleStart is never called and v is the result.
     */
    public static Object $moduleExecute(Strand $strand){
        Object $result = null;
        int $moduleDepStatus = 0;
executeBlock: {

        $result = $moduleInit($strand);
        $moduleDepStatus = $result != null ? 1 : 0;
        if ($moduleDepStatus > 0) {
            break executeBlock;
        }

        // Reached only when init returned null; the start result is returned whatever it is.
        $result = $moduleStart($strand);
        $moduleDepStatus = $result != null ? 1 : 0;
        if ($moduleDepStatus > 0) {
            break executeBlock;
        }

}
        return $result;
    }
}
