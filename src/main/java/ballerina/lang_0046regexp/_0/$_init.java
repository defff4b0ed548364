/*
 * Connects the lang.regexp module to the Ballerina runtime, both as its ValueCreator and as the
 * driver of its init, start and stop. As ValueCreator it passes every type lookup, value
 * construction and named function call to a helper for that kind of value. Its only dependencies
 * are the annotations and java modules; each is brought up before this module's own steps and
 * stopped after them. Shared static state coordinates callers: a count of init calls lets only the
 * first init and the last stop take effect, and flags keep start to one attempt and let stop run
 * only after a start attempt. main builds and configures a runtime, then runs init followed by
 * start on a worker strand.
 */
package ballerina.lang_0046regexp._0;

import ballerina.lang_0046regexp._0.constants.modules.m0;
import ballerina.lang_0046regexp._0.creators.errors;
import ballerina.lang_0046regexp._0.creators.function_calls;
import ballerina.lang_0046regexp._0.creators.objects;
import ballerina.lang_0046regexp._0.creators.records;
import ballerina.lang_0046regexp._0.types.anon_types;
import ballerina.lang_0046regexp._0.types.function_types;
import ballerina.lang_0046regexp._0.types.record_types;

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
 * Only the instance registered by $currentModuleInit is used for lookups; the static members
 * beneath manage the lifecycle through the shared fields.
 */
public class $_init extends ValueCreator {
    public static BLockStore $lockStore = new BLockStore();
    public static boolean $serviceEPAvailable = false;
    /**
     * Becomes true when this module's own start step begins, and is what lets $moduleStop schedule
     * the matching stop step.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Set once by $moduleStart and never cleared here, which makes any later start call a no-op
     * returning null.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Balanced between $moduleInit, which adds one, and $moduleStop, which takes one away.
     * Example: three inits leave 3, and only the third stop brings it to 0 and reaches the
     * teardown.
     */
    public static int $noOfDependantModules = 0;
        public static io.ballerina.runtime.api.Module $currentModule = m0.m0;
        public $_init(BalRuntime runtime){
            super(runtime);
        }
                /**
                 * These overrides resolve names through the per-kind helper classes and add
                 * nothing of their own, so a name unknown to a helper is handled entirely by that
                 * helper.
                 */
                @Override
                public Type getAnonType(int typeIndex, String typeName){
                    return anon_types.getAnonType(typeIndex, typeName);
                }

        @Override
        public RecordType getRecordType(String typeName){
            return record_types.getRecordType(typeName);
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
                "/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.regexp/build", 
                "", $currentModule, false);

            BalRuntime runtime = new BalRuntime($currentModule);
            Scheduler scheduler = runtime.scheduler;
            Map<String, Object> configVarMap = new HashMap<>();
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // Configuration goes through $configurationMapper into configVarMap, and that same
            // map, with the same args, paths and content, is then handed to LaunchUtils for the
            // configurable variables.
            $configurationMapper.$configureInit(configVarMap, args, configDetails.paths,
                    configDetails.configContent, runtime);
            LaunchUtils.initConfigurableVariables($currentModule, configVarMap, args, configDetails.paths,
                    configDetails.configContent);
            LaunchUtils.startTrapSignalHandler();
            // The hook is installed ahead of module execution, so it covers a shutdown at any
            // point during init or start.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
            runtime.moduleInitialized = true;
            runtime.moduleStarted = true;
            // The main worker runs $moduleExecute non-isolated; slot 0 of its single-slot argument
            // array is filled with its strand, and handleFutureAndExit takes the outcome.
            RuntimeUtils.handleFutureAndExit(scheduler.startNonIsolatedWorker(
                    new FPValue($_init::$lambda$$moduleExecute$, null,
                                  "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null,
                    new Object[1]));
            runtime.waitOnListeners(false);
            // Reached only when no Throwable escaped the steps above; any Throwable is passed to
            // handleThrowable.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleThrowable(e);
        }
    }

        /**
         * Pulls the strand out of slot 0 so the scheduler can call $moduleExecute through its
         * Object[] form.
         */
        public static Object $lambda$$moduleExecute$(Object[] $paramArray) {
            return $moduleExecute((Strand) $paramArray[0]);
        }
        /**
         * Used only by $moduleStop to run this module's own stop step on a worker.
         */
        public static Object $lambda$$gen$ballerina_0047lang_0046regexp_00580_0046_0046_0060stop_0062 (Object[] $paramArray) {
            return $gen$_0046_0060stop_0062_2((Strand) $paramArray[0]);
        }

        public static void $currentModuleInit(BalRuntime runtime) {
            // Makes this instance the ValueCreator for org ballerina, module lang.regexp, version
            // 0.
            ValueCreator.addValueCreator("ballerina", "lang.regexp","0", false, new $_init(runtime));
        }


        /**
         * The registry's graceful stop is scheduled first, and this module's stop chain follows
         * with the future from that worker.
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
            // Slot 1 carries the registry that $currentModuleStop placed there; slot 0 holds the
            // worker's strand.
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

            // Without a start attempt the own stop step is skipped, and the dependencies are
            // stopped with the future received from the caller.
            if ($moduleStartAttempted) {
                future = scheduler.startIsolatedWorker(new FPValue(
                    $_init::$lambda$$gen$ballerina_0047lang_0046regexp_00580_0046_0046_0060stop_0062, null,
                    "$lambda$$gen$ballerina&0047lang&0046regexp&00580&0046&0046&0060stop&0062", false), null,
                    PredefinedTypes.TYPE_NULL, "stop", null, new Object[1]);
                RuntimeUtils.handleFuture(future);
            }

            // Teardown follows init order: annotations first, then java.
            ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);

            ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
        }

        /**
         * An empty init step that always yields null, so the init chain never stops on it.
         */
        public static Object $gen$_0046_0060init_0062_2(Strand strand) {
            Object $retVal = null;
                return $retVal;
        }
        public static Object $gen$_0046_0060start_0062_2(Strand strand) {
            // The attempt is recorded at entry and success only at exit, so $moduleStop still runs
            // the stop step after a start that began.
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
            // A second or later init call, which pushes the count past 1, returns null without
            // touching the dependencies.
            if($noOfDependantModules != 1) {
                return $retVal;
            }

            // Called on its own, ahead of the chain, and its result is ignored.
            ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);

            // The java module's result is kept, and if it is non-null the module's own init is
            // skipped and that value is returned.
            if (($retVal = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand)) != null 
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
            // Recorded before any dependency starts, so the whole start sequence is attempted once
            // even if it fails partway.
            $parentModuleStartAttempted = true;

            ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);

            // The java module starts before this module's own start step, and a non-null result
            // from it is returned at once.
            if (($retVal = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand)) != null 
                    || ($retVal = $gen$_0046_0060start_0062_2(strand)) != null) {
                return $retVal;
            }


            return $retVal;
        }
        public static Object $moduleExecute(Strand strand) {
            Object $retVal = null;
            // Init must return null for start to run, and the first non-null value from either
            // becomes the result of the main worker.
            if (($retVal = $moduleInit(strand)) != null || ($retVal = $moduleStart(strand)) != null) {
                return $retVal;
            }

            return $retVal;
        }
}
