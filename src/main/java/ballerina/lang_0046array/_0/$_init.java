/*
 * Drives the lifecycle of the lang.array module together with the three modules it imports
 * (lang.annotations, lang.__internal and jballerina.java), and serves as its registered value
 * factory. The ValueCreator overrides forward each named type lookup, value creation or function
 * call to generated helper classes. main sets up a BalRuntime and runs $moduleExecute on a worker,
 * which runs $moduleInit and then, unless init returned a value, $moduleStart. Both walk the
 * imports before this module's own body, while $moduleStop stops this module first and then the
 * imports. Static flags and the $noOfDependantModules counter keep init and start to one run and
 * let stop proceed only for the last caller.
 */
package ballerina.lang_0046array._0;

import ballerina.lang_0046array._0.constants.modules.m0;
import ballerina.lang_0046array._0.creators.errors;
import ballerina.lang_0046array._0.creators.function_calls;
import ballerina.lang_0046array._0.creators.objects;
import ballerina.lang_0046array._0.creators.records;
import ballerina.lang_0046array._0.types.anon_types;
import ballerina.lang_0046array._0.types.function_types;
import ballerina.lang_0046array._0.types.record_types_2;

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
     * Becomes true in the start body and gates this module's own stop body in $moduleStop.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Counts $moduleInit calls minus $moduleStop calls; only the call taking it to 1 initializes
     * this module and its imports, and only a stop bringing it to 0 or below stops them.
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
            // Checks the running Java version before any runtime state is built.
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.array/build", "", $currentModule, false);
            BalRuntime rt = new BalRuntime($currentModule);
            Scheduler scheduler = rt.scheduler;
            HashMap configurationCache = new HashMap<>();
            ConfigDetails configurationDetails = LaunchUtils.getConfigurationDetails();
            // The mapper fills configurationCache from the arguments and config sources, and the
            // next line initializes this module's configurable variables from that same cache.
            $configurationMapper.$configureInit(configurationCache, args, configurationDetails.paths, configurationDetails.configContent, rt);
            LaunchUtils.initConfigurableVariables($currentModule,  configurationCache, args, configurationDetails.paths, configurationDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // Registers a shutdown hook built around this runtime before any module code starts.
            Runtime.getRuntime()
                    .addShutdownHook(new $_init$SignalListener(rt));
            rt.moduleInitialized = true;
            rt.moduleStarted = true;
            FPValue fp = new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false);
            // Runs module execution on a non-isolated worker named main; the one-slot array
            // matches the lambda, which reads its Strand from index 0.
            FutureValue future = scheduler.startNonIsolatedWorker(fp, null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
            RuntimeUtils.handleFutureAndExit(future);
            rt.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleThrowable(e);
        }
    }

    public static Object $lambda$$moduleExecute$(Object[] args) {
        return $moduleExecute((Strand)args[0]);
    }

    public static Object $lambda$$gen$ballerina_0047lang_0046array_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand)args[0]);
    }

    public static void $currentModuleInit(BalRuntime rt) {
        // Registers an instance under org ballerina, module lang.array, version 0, which routes
        // the runtime's lookups for this module to the overrides above.
        ValueCreator.addValueCreator("ballerina", "lang.array", "0", false, new $_init(rt));
    }

    public static void $currentModuleStop(BalRuntime rt) {
        Scheduler scheduler = rt.scheduler;
        FPValue fp = new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false);
        // Index 0 is null and index 1 holds the registry; $lambda$stopdynamic reads them as the
        // Strand and the RuntimeRegistry.
        FutureValue future = scheduler.startIsolatedWorker(fp, null, PredefinedTypes.TYPE_NULL,
                "stop", null, new Object[]{null, rt.runtimeRegistry});

        RuntimeUtils.handleFuture(future);
        $moduleStop(scheduler, future);
    }

    /**
     * Runs on the worker started by $currentModuleStop, taking the Strand and the registry from
     * the argument slots.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        ((RuntimeRegistry) args[1]).gracefulStop((Strand) args[0]);
        return null;
    }

    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Returns early while other importers still hold this module; otherwise it stops this module
     * first and then each import, in the same order that $moduleInit uses.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        $noOfDependantModules--;
        if ($noOfDependantModules > 0) {
            return;
        }
        // Invoke `stop` of the current module.
        if ($moduleStartAttempted) {
            FPValue fp = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046array_00580_0046_0046_0060stop_0062,
                    null, "$lambda$$gen$ballerina&0047lang&0046array&00580&0046&0046&0060stop&0062", false);
            future = scheduler.startIsolatedWorker(fp, null, PredefinedTypes.TYPE_NULL,
                    "stop", null, new Object[1]);
            RuntimeUtils.handleFuture(future);
        }
        // Invoke `stop` of all the imported modules.
        // 1. lang.annotations
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
        // 2. lang.__internal
        ballerina.lang_0046__internal._0.$_init.$moduleStop(scheduler, future);
        // 3. jballerina.java
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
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
     * Imports are initialized before this module's body; a second or later call returns null
     * without touching them.
     */
    public static Object $moduleInit(Strand strand) {
        Object result = null;
        ++$noOfDependantModules;
        if ($noOfDependantModules != 1) {
            return null;
        } else {
            // The lang.annotations result is not examined; only lang.__internal and
            // jballerina.java can end the chain. Example: if lang.__internal returns an error
            // value E, E is returned at once, so jballerina.java and this module's init body never
            // run.
            ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
            // Stop at the first dependency that returns a value.
            result = ballerina.lang_0046__internal._0.$_init.$moduleInit(strand);
            if (result != null) {
                return result;
            } else {
                result = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);
                if (result != null) {
                    return result;
                } else {
                    result = $gen$_0046_0060init_0062_2(strand);
                    return result;
                }
            }
        }
    }

    /**
     * Starts imports in the same order as init, at most once, and ends early on the first non-null
     * result from lang.__internal or jballerina.java, which becomes the return value.
     */
    public static Object $moduleStart(Strand strand) {
        Object result = null;
        if ($parentModuleStartAttempted) {
            return null;
        } else {
            $parentModuleStartAttempted = true;
            ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
            result = ballerina.lang_0046__internal._0.$_init.$moduleStart(strand);
            if (result != null) {
                return result;
            } else {
                result = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);
                if (result != null) {
                    return result;
                } else {
                    result = $gen$_0046_0060start_0062_2(strand);
                    return result;
                }
            }
        }
    }

    /**
     * A non-null init result skips start and is returned; otherwise the start result is returned,
     * which is null when everything succeeds.
     */
    public static Object $moduleExecute(Strand strand) {
        Object result = null;
        Object initResult = $moduleInit(strand);
        if (initResult != null) {
            return initResult;
        } else {
            result = $moduleStart(strand);
            return result;
        }
    }
}
