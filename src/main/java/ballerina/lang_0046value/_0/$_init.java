/*
 * Drives the lang.value module. Its instance methods serve as a ValueCreator that hands type,
 * record, object, error and function-call requests by name to per-kind table classes. Its static
 * methods run the module lifecycle. main checks Java compatibility, reads configuration, registers
 * a shutdown hook and schedules $moduleExecute, which initialises and then starts
 * lang.annotations, jballerina.java and this module in that order. The shared static counter and
 * flags let several dependent modules call init, start and stop while each phase does its work
 * once, and any non-null step result stops the chain and is passed back up.
 */
package ballerina.lang_0046value._0;

import ballerina.lang_0046value._0.constants.modules.m1;
import ballerina.lang_0046value._0.creators.errors;
import ballerina.lang_0046value._0.creators.function_calls;
import ballerina.lang_0046value._0.creators.objects;
import ballerina.lang_0046value._0.creators.records;
import ballerina.lang_0046value._0.types.anon_types;
import ballerina.lang_0046value._0.types.function_types;
import ballerina.lang_0046value._0.types.record_types;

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
     * Stays false unless the start body ran, in which case $moduleStop also runs this module's
     * stop function.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Set before dependencies start, so a repeated or re-entrant $moduleStart returns null without
     * starting anything.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Counts init calls against stop calls; init works only when it becomes 1, and stop only when
     * it drops to 0 or below.
     */
    public static int $noOfDependantModules = 0;
    public static io.ballerina.runtime.api.Module $currentModule = m1.m1;

    public $_init(BalRuntime runtime) {
        super(runtime);
    }

    @Override
    public Type getAnonType(int typeIndex, String typeName) {
        return anon_types.getAnonType(typeIndex, typeName);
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
    public BObject createObjectValue(String typeName, Strand $strand, Object ... fields) {
        return objects.createObjectValue(typeName, $strand, fields);
    }

    @Override
    public BError createErrorValue(String typeName, BString msg, BError cause, Object detail) {
        return errors.createErrorValue(typeName, msg, cause, detail);
    }

    @Override
    public Object call(Strand $strand, String functionName, Object ... args) {
        return function_calls.call($strand, functionName, args);
    }

    public static void main(String[] args) {
        try {
            // Runs before the repository entry and the runtime are set up.
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");

            RepositoryImpl.addBallerinaRuntimeInformation(
                "/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.value/build", "", $currentModule, false);
            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            
            // configValues is filled by $configurationMapper and then read together with the same
            // args, paths and content by initConfigurableVariables, so this order is required.
            HashMap<String, Object> configValues = new HashMap<String, Object>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(configValues, args, configDetails.paths, configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configValues, args, configDetails.paths, configDetails.configContent);
            
                LaunchUtils.startTrapSignalHandler();
            // The JVM calls this hook when it shuts down, and the listener receives the runtime
            // created above.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // Slot 0 of the array is left for the strand that $lambda$$moduleExecute$ reads, and
            // handleFutureAndExit receives the future of the init-then-start worker.
            RuntimeUtils.handleFutureAndExit(scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]));
            runtime.waitOnListeners(false);
          // Exiting through Runtime runs the shutdown hook above, and the JVM ends with status 0.
          Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Throwables from every step above, configuration included, end up in handleThrowable.
            RuntimeUtils.handleThrowable(e);
        }}

    /**
     * Gives FPValue an Object[] entry point: the strand in slot 0 is cast back and handed to
     * $moduleExecute.
     */
    public static Object $lambda$$moduleExecute$(Object[] $args) {
        return $moduleExecute( (Strand) $args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046value_00580_0046_0046_0060stop_0062(Object[] $args) {
        return $gen$_0046_0060stop_0062_2( (Strand) $args[0]);
    }

    public static void $currentModuleInit(BalRuntime runtime) {
        // Registers this module's creator under org ballerina, name lang.value, version "0", which
        // routes lookups for it to the overrides above.
        ValueCreator.addValueCreator("ballerina", "lang.value", "0", false, new $_init(runtime));
    }

    public static void $currentModuleStop(BalRuntime runtime) {
        // The runtime registry is stopped gracefully on an isolated worker and its future handled
        // before $moduleStop unwinds this module and its dependencies.
        Scheduler scheduler = runtime.scheduler;
        FutureValue future = null;
        // slot 0 receives the strand, slot 1 carries the registry to stop
        Object[] stopArgs = new Object[2];
        stopArgs[1] = runtime.runtimeRegistry;
        future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, stopArgs);
        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    /**
     * gracefulStop runs on the supplied strand, and the method then returns null.
     */
    public static Object $lambda$stopdynamic(Object[] $args) {
        ((RuntimeRegistry) ($args)[1]).gracefulStop( (Strand) ($args)[0]);
        return null;
    }

    public static void loadDebugVariables() {
        {// constant and global vars
            $global_vars.loadDebugVariables();
            $constants.loadDebugVariables();
        }
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        // Example: with a count of 2, the first stop makes it 1 and returns early, and the next
        // makes it 0 and carries on with the real stop.
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }
        // The stop body runs only after an attempted start; its future then replaces the caller's
        // one passed down to the dependencies.
        if ($moduleStartAttempted) {
            future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046value_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046value&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }
        // This module stops before its dependencies, lang.annotations and then jballerina.java,
        // and each checks its own counter.
        ballerina.lang_0046annotations._0.$_init.$moduleStop( scheduler, future );
        ballerina.jballerina_0046java._0.$_init.$moduleStop( scheduler, future );
    }

    /**
     * Empty init body for this module; returning null tells the callers there was no error.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand $strand) {
        return null;
    }

    public static Object $gen$_0046_0060start_0062_2(Strand $strand) {
        // $moduleStartAttempted, the flag $moduleStop checks, is set here along with
        // $moduleStarted.
        $moduleStartAttempted = true;
        Object $returnValue = null;
        $moduleStarted = true;
        return $returnValue;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand $strand) {
        return null;
    }

    public static Object $moduleInit(Strand $strand) {
        int $result$;
        // Because the increment comes first, only the call that makes the count 1 initialises the
        // dependencies and this module; every later call returns null.
        $noOfDependantModules += 1;
        if ($noOfDependantModules != 1) {
            return null;
        }
        // lang.annotations is initialised before jballerina.java; only the latter's result is
        // checked, and a non-null value is returned before this module's init body runs.
        ballerina.lang_0046annotations._0.$_init.$moduleInit( $strand );
        Object $temp$;
        $temp$ = ballerina.jballerina_0046java._0.$_init.$moduleInit( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        $temp$ = $gen$_0046_0060init_0062_2( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        return $temp$;
    }

    public static Object $moduleStart(Strand $strand) {
        int $result$;
        if ($parentModuleStartAttempted) {
            return null;
        }
        $parentModuleStartAttempted = true;
        // Same order as in $moduleInit; a non-null result from jballerina.java is returned before
        // this module's start body runs.
        ballerina.lang_0046annotations._0.$_init.$moduleStart( $strand );
        Object $temp$;
        $temp$ = ballerina.jballerina_0046java._0.$_init.$moduleStart( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        $temp$ = $gen$_0046_0060start_0062_2( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        return $temp$;
    }

    public static Object $moduleExecute(Strand $strand) {
        int $result$;
        Object $temp$;
        // Start runs only after init returns null; the first non-null result from either phase is
        // what the worker returns.
        $temp$ = $moduleInit( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        $temp$ = $moduleStart( $strand );
        $result$ = (($temp$ != null) ? 1 : 0);
        if ($result$ > 0) {
            return $temp$;
        }
        return $temp$;
    }
}
