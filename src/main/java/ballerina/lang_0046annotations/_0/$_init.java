/*
 * Drives the lifecycle of the lang.annotations module on the Ballerina runtime and also serves as
 * its registered value factory. The ValueCreator overrides forward each named type lookup, value
 * creation or function call to generated helper classes. main sets up a BalRuntime and runs
 * $moduleExecute on a worker, which calls $moduleInit and then $moduleStart; $currentModuleStop
 * stops the runtime registry and then calls $moduleStop. Static flags and the
 * $noOfDependantModules counter are shared by these calls. They let the init and start bodies run
 * once however many importers call in, and let stop proceed only for the last caller.
 */
package ballerina.lang_0046annotations._0;

import ballerina.lang_0046annotations._0.constants.modules.m0;
import ballerina.lang_0046annotations._0.creators.errors;
import ballerina.lang_0046annotations._0.creators.function_calls;
import ballerina.lang_0046annotations._0.creators.objects;
import ballerina.lang_0046annotations._0.creators.records;
import ballerina.lang_0046annotations._0.types.anon_types;
import ballerina.lang_0046annotations._0.types.function_types;
import ballerina.lang_0046annotations._0.types.record_types_2;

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
     * Set by the start body; $moduleStop runs the stop body only when it is true, so a module that
     * never started is not stopped.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Incremented by each $moduleInit call and decremented by each $moduleStop call: the init body
     * runs only on the call that makes it 1, and stop proceeds only once it drops to 0 or below.
     * Example: two importers init (count 2); the first stop leaves 1 and returns, the second
     * reaches 0 and stops.
     */
    public static int $noOfDependantModules = 0;
    public static io.ballerina.runtime.api.Module $currentModule = m0.m0;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    /**
     * These overrides forward by name to the generated helper classes, so runtime lookups for this
     * module resolve through the instance registered in $currentModuleInit.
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
    public MapValue<String, Object> createRecordValue(String name) {
        return records.createRecordValue(name);
    }

    @Override
    public BObject createObjectValue(String name, Strand strand, Object[] args) {
        return objects.createObjectValue(name, strand, args);
    }

    @Override
    public BError createErrorValue(String name, BString message, BError cause, Object details) {
        return errors.createErrorValue(name, message, cause, details);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        return function_calls.call(strand, name, args);
    }

    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.annotations/build", "", $currentModule, false);
            BalRuntime rt = new BalRuntime($currentModule);
            Scheduler scheduler = rt.scheduler;
            HashMap configurationCache = new HashMap<>();
            ConfigDetails configurationDetails = LaunchUtils.getConfigurationDetails();
            // The mapper fills configurationCache from the arguments and config sources, and the
            // next line initializes this module's configurable variables from that same cache.
            $configurationMapper.$configureInit(configurationCache, args, configurationDetails.paths, configurationDetails.configContent, rt);
            LaunchUtils.initConfigurableVariables($currentModule,  configurationCache, args, configurationDetails.paths, configurationDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime()
                    .addShutdownHook(new $_init$SignalListener(rt));
            rt.moduleInitialized = true;
            rt.moduleStarted = true;
            // The one-slot argument array matches $lambda$$moduleExecute$, which reads its Strand
            // from index 0.
            FPValue fp = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);
            FutureValue future = scheduler.startNonIsolatedWorker(fp, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(future);
            rt.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleThrowable(e);
        }
    }

    /**
     * Adapts the scheduler's Object[] calling convention to $moduleExecute by taking the Strand
     * from index 0.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand)args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046annotations_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand)args[0]);
    }

    /**
     * Registers an instance under org ballerina, module lang.annotations, version 0, which routes
     * the runtime's lookups for this module to the overrides above.
     */
    public static void $currentModuleInit(BalRuntime rt) {
        ValueCreator.addValueCreator("ballerina", "lang.annotations", "0", false, new $_init(rt));
    }

    /**
     * The graceful stop of the runtime registry runs first and is awaited, and only then is this
     * module's own stop logic run.
     */
    public static void $currentModuleStop(BalRuntime rt) {
        Scheduler scheduler = rt.scheduler;
        FPValue fp = new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false);
        FutureValue future = scheduler.startIsolatedWorker(fp, null, PredefinedTypes.TYPE_NULL,
                "stop", null, new Object[]{null, rt.runtimeRegistry});

        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    public static Object $lambda$stopdynamic(Object[] args) {
        ((RuntimeRegistry) args[1]).gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Each call undoes one $moduleInit; a positive count means another importer still depends on
     * this module, so nothing stops yet.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        $noOfDependantModules--;
        if ($noOfDependantModules > 0) {
            return;
        }
        // Invoke `stop` of the current module.
        if ($moduleStartAttempted) {
            FPValue fp = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046annotations_00580_0046_0046_0060stop_0062,
                    null, "$lambda$$gen$ballerina&0047lang&0046annotations&00580&0046&0046&0060stop&0062", false);
            FutureValue future1 = scheduler.startIsolatedWorker(fp, null, PredefinedTypes.TYPE_NULL,
                    "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future1);
        }
    }

    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        $moduleStartAttempted = true;
        Object result = null;
        $moduleStarted = true;
        return result;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    /**
     * Every call is counted, but only the first one runs the init body; later calls from other
     * importers return null at once.
     */
    public static Object $moduleInit(Strand strand) {
        Object result = null;
        ++$noOfDependantModules;
        if ($noOfDependantModules != 1) {
            return null;
        } else {
            $gen$_0046_0060init_0062_2(strand);
            return result;
        }
    }

    /**
     * $parentModuleStartAttempted makes the start body run on the first call only; later calls
     * return null.
     */
    public static Object $moduleStart(Strand strand) {
        Object result = null;
        if ($parentModuleStartAttempted) {
            return null;
        } else {
            $parentModuleStartAttempted = true;
            $gen$_0046_0060start_0062_2(strand);
            return result;
        }
    }

    /**
     * Runs init before start; both results are discarded and null is returned.
     */
    public static Object $moduleExecute(Strand strand) {
        Object result = null;
        $moduleInit(strand);
        $moduleStart(strand);
        return result;
    }
}
