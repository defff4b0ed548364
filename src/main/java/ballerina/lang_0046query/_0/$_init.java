/*
 * Wires the lang.query module into the Ballerina runtime. It acts as the module's ValueCreator,
 * handing each type lookup, value creation and function call to a helper class for that kind of
 * value, selected by name. It also drives the module's lifecycle: initialisation runs the
 * dependency modules first and then this module's own init step, and start follows the same order
 * at most once. The static fields are shared lifecycle state: a count that lets only the first
 * init and the last stop do work, and flags recording whether start was tried. As an entry point,
 * main configures a runtime and runs init then start on a worker strand, and stop tears down this
 * module before its dependencies.
 */
package ballerina.lang_0046query._0;

import ballerina.lang_0046query._0.constants.modules.m0;
import ballerina.lang_0046query._0.creators.errors;
import ballerina.lang_0046query._0.creators.function_calls;
import ballerina.lang_0046query._0.creators.objects;
import ballerina.lang_0046query._0.creators.records;
import ballerina.lang_0046query._0.types.anon_types;
import ballerina.lang_0046query._0.types.function_types;
import ballerina.lang_0046query._0.types.record_types_2;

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
import java.util.Map;

/**
 * A registered instance answers runtime lookups for this module; every lifecycle member is static
 * and works only through the static fields below.
 */
public class $_init extends ValueCreator {
    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;
    /**
     * Set by this module's own start step; $moduleStop runs the stop step only when this is true,
     * so a module that never reached start skips its own stop.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Guards $moduleStart so the dependency and own start steps run at most once whatever the
     * number of callers; nothing shown ever resets it.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Count of init calls: $moduleInit raises it and acts only when it becomes 1, and $moduleStop
     * lowers it and returns while it stays above 0. Example: two inits give 2, the first stop
     * leaves 1 and returns, and the second reaches 0 and really stops.
     */
    public static int $noOfDependantModules = 0;
        public static io.ballerina.runtime.api.Module $currentModule = m0.m0;
        public $_init(BalRuntime runtime){
            super(runtime);
        }
                /**
                 * Each override forwards the given name to the matching helper class and returns
                 * its answer unchanged; the instance keeps no state of its own beyond the runtime
                 * passed to super.
                 */
                @Override
                public Type getAnonType(int typeIndex, String typeName){
                    return anon_types.getAnonType(typeIndex, typeName);
                }

        @Override
        public RecordType getRecordType(String typeName){
            return record_types_2.getRecordType(typeName);
        }

        @Override
        public FunctionType getFunctionType(String typeName){
            return function_types.getFunctionType(typeName);
        }

        @Override
        public MapValue<String, Object> createRecordValue(String recordName) {
            return records.createRecordValue(recordName);
        }

        @Override
        public BObject createObjectValue(String objectName, Strand strand, Object[] args){
            return objects.createObjectValue(objectName, strand, args);
        }

        @Override
        public BError createErrorValue(String errorName, BString message, BError cause, Object details){
            return errors.createErrorValue(errorName, message, cause, details);
        }

        @Override
        public Object call(Strand strand, String functionName, Object[] args){
            return function_calls.call(strand, functionName, args);
        }

    public static  void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            RepositoryImpl.addBallerinaRuntimeInformation(
                "/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.query/build", 
                "", $currentModule, false);

            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            Map<String, Object> configVarMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // The same args, config paths and config content go first to $configurationMapper with
            // the shared configVarMap, and then to LaunchUtils with that same map.
            $configurationMapper.$configureInit(configVarMap, args, configDetails.paths,
                    configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configVarMap, args, configDetails.paths,
                    configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // The shutdown hook is added before the module runs, so it is already in place if the
            // JVM shuts down during init or start.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // Runs $moduleExecute on a non-isolated worker named main; the one-slot argument array
            // leaves slot 0 for the worker's strand, which the lambda casts back, and the
            // resulting future goes to handleFutureAndExit.
            RuntimeUtils.handleFutureAndExit(scheduler.startNonIsolatedWorker(
                    new FPValue($_init::$lambda$$moduleExecute$, null,
                                  "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null,
                    new Object[1]));
            runtime.waitOnListeners(false);
            // Exit status 0 is reached only if nothing above threw; any Throwable goes to
            // handleThrowable instead.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleThrowable(e);
        }
    }

        /**
         * Adapts the scheduler's Object[] calling form to $moduleExecute by taking the strand from
         * slot 0.
         */
        public static Object $lambda$$moduleExecute$(Object[] $paramArray) {
            return $moduleExecute((Strand) $paramArray[0]);
        }
        /**
         * The same adapter for this module's own stop step, which $moduleStop schedules.
         */
        public static Object $lambda$$gen$ballerina_0047lang_0046query_00580_0046_0046_0060stop_0062 (Object[] $paramArray) {
            return $gen$_0046_0060stop_0062_2((Strand) $paramArray[0]);
        }

        public static void $currentModuleInit(BalRuntime runtime) {
            // Registers a new instance under org ballerina, module lang.query and version 0, so
            // runtime lookups for this module reach the overrides above.
            ValueCreator.addValueCreator("ballerina", "lang.query","0", false, new $_init(runtime));
        }


        /**
         * Stops the runtime registry first on an isolated worker, and only then unwinds this
         * module and its dependencies through $moduleStop, passing along that worker's future.
         */
        public static void $currentModuleStop(BalRuntime runtime) {
            Scheduler scheduler = runtime.scheduler;
            // slot 0 is filled with the worker's strand
            FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic,
                   null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop",null,
                   new Object[]{null, runtime.runtimeRegistry});
            RuntimeUtils.handleFuture(future);
            $moduleStop(scheduler, future);
        }

        public static Object $lambda$stopdynamic(Object[] $paramArray) {
            // Slot 1 holds the registry that $currentModuleStop placed in the argument array.
            RuntimeRegistry runtimeRegistry = (RuntimeRegistry) $paramArray[1];
            runtimeRegistry.gracefulStop((Strand) $paramArray[0]);
            return null;
        }


        public static void loadDebugVariables() {
            $global_vars.loadDebugVariables();
            $constants.loadDebugVariables();
        }
        public static void $moduleStop(Scheduler scheduler, FutureValue future) {

            --$noOfDependantModules;
            if($noOfDependantModules > 0) {
                return;
            }

            if ($moduleStartAttempted) {
                // The stop step gets its own isolated worker and replaces future, so the
                // dependencies below receive this newer future; without a start attempt they
                // receive the caller's future unchanged.
                future = scheduler.startIsolatedWorker(new FPValue(
                    $_init::$lambda$$gen$ballerina_0047lang_0046query_00580_0046_0046_0060stop_0062, null,
                    "$lambda$$gen$ballerina&0047lang&0046query&00580&0046&0046&0060stop&0062", false), null,
                    PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
                RuntimeUtils.handleFuture(future);
            }

            // Dependencies stop in the same order they were initialised: annotations, xml, java,
            // error, then object.
            ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);

            ballerina.lang_0046xml._0.$_init.$moduleStop(scheduler, future);

            ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);

            ballerina.lang_0046error._0.$_init.$moduleStop(scheduler, future);

            ballerina.lang_0046object._0.$_init.$moduleStop(scheduler, future);
        }

        /**
         * This module's own init step does nothing and returns null, so it never ends the chain in
         * $moduleInit early.
         */
        public static Object $gen$_0046_0060init_0062_2(Strand strand) {
            Object $retVal = null;
                return $retVal;
        }
        public static Object $gen$_0046_0060start_0062_2(Strand strand) {
            // Marked before anything else so that $moduleStop later runs the stop step;
            // $moduleStarted is set only once the end is reached.
            $moduleStartAttempted = true;
            Object $retVal = null;
                                $moduleStarted = true;
            return $retVal;
        }
        public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
            Object $retVal = null;
                return $retVal;
        }
        public static Object $moduleInit(Strand strand) {
            Object $retVal = null;
            ++$noOfDependantModules;
            // Any caller that does not raise the count to exactly 1 returns null at once, so the
            // dependencies are initialised only once.
            if($noOfDependantModules != 1) {
                return $retVal;
            }

            // The annotations module is initialised outside the chain below, and its return value
            // is not checked.
            ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);

            // Each assignment keeps a step's result, and the first non-null one short-circuits the
            // chain and is returned, so the later steps are skipped. Example: if the error module
            // returns a value, neither the object module nor this module's own init runs.
            if (($retVal = ballerina.lang_0046xml._0.$_init.$moduleInit(strand)) != null
                    || ($retVal = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand)) != null 
                    || ($retVal = ballerina.lang_0046error._0.$_init.$moduleInit(strand)) != null 
                    || ($retVal = ballerina.lang_0046object._0.$_init.$moduleInit(strand)) != null 
                    || ($retVal = $gen$_0046_0060init_0062_2(strand)) != null) {
                return $retVal;
            }


            return $retVal;
        }
        public static Object $moduleStart(Strand strand) {
            Object $retVal = null;

            if($parentModuleStartAttempted) {
                return $retVal;
            }
            // The flag is set before any start step runs, so a second call returns null even if
            // the first one stopped part way.
            $parentModuleStartAttempted = true;

            ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);

            // The same short-circuit as in $moduleInit: the first non-null start result is
            // returned and the remaining starts are skipped.
            if (($retVal = ballerina.lang_0046xml._0.$_init.$moduleStart(strand)) != null
                    || ($retVal = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand)) != null 
                    || ($retVal = ballerina.lang_0046error._0.$_init.$moduleStart(strand)) != null 
                    || ($retVal = ballerina.lang_0046object._0.$_init.$moduleStart(strand)) != null 
                    || ($retVal = $gen$_0046_0060start_0062_2(strand)) != null) {
                return $retVal;
            }


            return $retVal;
        }
        public static Object $moduleExecute(Strand strand) {
            Object $retVal = null;
            // Start runs only if init returned null, and whichever first returns a non-null value
            // becomes the main worker's result.
            if (($retVal = $moduleInit(strand)) != null || ($retVal = $moduleStart(strand)) != null) {
                return $retVal;
            }

            return $retVal;
        }
}
