/*
 * Runs the debugger_helpers module's life cycle on the Ballerina runtime and registers a
 * ValueCreator for it. main builds a BalRuntime, applies configuration, installs signal and
 * shutdown handling, and runs init and then start on a scheduler worker. Init and start go through
 * a fixed list of language modules before the module's own step. At the first non-null result they
 * stop and return it. Shared static state holds it together: $noOfDependantModules counts init
 * calls against stop calls, $parentModuleStartAttempted makes start run once, and
 * $moduleStartAttempted decides whether $moduleStop runs the module's own stop step.
 */
package ballerina.debugger_helpers._1;

import ballerina.debugger_helpers._1.constants.modules.m0;
import ballerina.debugger_helpers._1.creators.errors;
import ballerina.debugger_helpers._1.creators.function_calls;
import ballerina.debugger_helpers._1.creators.objects;
import ballerina.debugger_helpers._1.creators.records;
import ballerina.debugger_helpers._1.types.anon_types;
import ballerina.debugger_helpers._1.types.function_types;
import ballerina.debugger_helpers._1.types.record_types;

import io.ballerina.runtime.api.Module;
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
 * One instance is registered per $currentModuleInit call. It keeps only the runtime, passed to
 * ValueCreator, and hands every type lookup, value creation and call by name to a helper class.
 * All life-cycle state is static, so every caller and every instance shares the same flags and
 * counter.
 */
public class $_init extends ValueCreator {

    public static BLockStore $lockStore;
    public static boolean $serviceEPAvailable;
    /**
     * Set to true only inside the module's own start step, so it stays false if an earlier
     * dependency's start returned non-null. $moduleStop reads it to decide whether the module's
     * own stop step should run.
     */
    public static boolean $moduleStartAttempted;
    /**
     * Set right after $moduleStartAttempted in the same start step. It is true only after that
     * step has been reached.
     */
    public static boolean $moduleStarted;
    /**
     * Guards $moduleStart: the first call sets it, and every later call returns null at once
     * without touching any dependency again.
     */
    public static boolean $parentModuleStartAttempted;
    /**
     * Raised by each $moduleInit call and lowered by each $moduleStop call. Init work runs only
     * when it moves from 0 to 1, and shutdown work only when it falls to 0 or below. Example: two
     * dependants call init, giving 2; the first stop leaves 1 and returns early; the second stop
     * leaves 0 and shuts down.
     */
    public static int $noOfDependantModules;

    /**
     * Module identity taken from m0. main uses it to register runtime information, build the
     * BalRuntime and set up configurable variables.
     */
    public static Module $currentModule = m0.m0;


    static {
        // Class loading sets every flag to false and the counter to zero. The first $moduleInit
        // call therefore sees the count reach exactly 1 and does the real work.
        $lockStore = new BLockStore();
        $serviceEPAvailable = false;
        $moduleStartAttempted = false;
        $moduleStarted = false;
        $parentModuleStartAttempted = false;
        $noOfDependantModules = 0;
    }

    /**
     * The runtime is passed straight to ValueCreator. $currentModuleInit creates instances this
     * way before registering them.
     */
    public $_init(BalRuntime balRuntime) {
        super(balRuntime);
    }

    /**
     * Type index and type name are passed through as given. Resolution is left to anon_types.
     */
    @Override
    public Type getAnonType(int typeIndex, String typeName) {
        return anon_types.getAnonType(typeIndex, typeName);
    }

    /**
     * Record type lookup by name is handled wholly by record_types. Nothing here caches, checks or
     * changes the result.
     */
    @Override
    public RecordType getRecordType(String typeName) {
        return record_types.getRecordType(typeName);
    }

    /**
     * Function type lookup by name is handled the same way, through function_types, and its result
     * is returned as is.
     */
    @Override
    public FunctionType getFunctionType(String typeName) {
        return function_types.getFunctionType(typeName);
    }

    /**
     * Record creation by type name goes to records. The value comes back as a MapValue keyed by
     * String, exactly as records builds it.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        return records.createRecordValue(name);
    }

    /**
     * Object creation is forwarded with the caller's strand and argument array unchanged. Any
     * checks on name or arguments happen inside objects, not here.
     */
    @Override
    public BObject createObjectValue(String name, Strand strand, Object[] args) {
        return objects.createObjectValue(name, strand, args);
    }

    /**
     * The error's type name, reason, cause and details go to errors in the same order. The cause
     * and details are not inspected here.
     */
    @Override
    public BError createErrorValue(String typeName, BString reason, BError cause, Object details) {
        return errors.createErrorValue(typeName, reason, cause, details);
    }

    /**
     * Calls by name are forwarded as they are. Argument order in args must match the target
     * function.
     */
    @Override
    public Object call(Strand strand, String functionName, Object[] args) {
        return function_calls.call(strand, functionName, args);
    }

    /**
     * Boot sequence for running the module as a program. Every step runs inside one try, so a
     * failure at any point, from the compatibility check to the listener wait, ends in
     * RuntimeUtils.handleThrowable and not in a normal exit.
     */
    public static void main(String[] args) {
        try {
            // Runs first, so an unsuitable Java runtime is rejected before any runtime object or
            // configuration is created.
            CompatibilityChecker.verifyJavaCompatibility("25.0.3");
            // Registers runtime information for the current module with the repository before the
            // BalRuntime below is constructed.
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/misc/debug-adapter/modules/debug-adapter-runtime/build", "", $currentModule, false);
            // The runtime is built for this module. Its scheduler runs both the init/start worker
            // and, on shutdown, the stop workers.
            BalRuntime balRuntime = new BalRuntime($currentModule);
            Scheduler scheduler = balRuntime.scheduler;
            // Filled by $configureInit and then read by initConfigurableVariables. The mapper has
            // to run first, or the variable setup would see an empty map.
            HashMap configurationMap = new HashMap<>();
            // Paths and config content from here are passed unchanged to both configuration calls
            // below.
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            $configurationMapper.$configureInit(configurationMap, args, configDetails.paths, configDetails.configContent, balRuntime);
            LaunchUtils.initConfigurableVariables($currentModule, configurationMap, args, configDetails.paths, configDetails.configContent);
            // Signal trapping and the shutdown hook are installed before any module code runs. A
            // signal or JVM exit during init therefore already reaches the hook built around this
            // runtime.
            LaunchUtils.startTrapSignalHandler();
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(balRuntime));
            // Both runtime flags are set before the worker starts. The module's own init and start
            // steps run only inside that worker, through $moduleExecute.
            balRuntime.moduleInitialized = true;
            balRuntime.moduleStarted = true;
            // Runs $moduleExecute on a non-isolated worker whose result type is any. The argument
            // array has one null slot, and the lambda reads args[0] as its Strand, so the
            // scheduler must put the running strand there.
            final FutureValue futureValue = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[] {null});
            // Blocks on the init/start future and passes its outcome to the runtime's handling.
            // That handling can end the process, in which case the later lines are never reached.
            RuntimeUtils.handleFutureAndExit(futureValue);
            // Waits on the runtime's listeners. The JVM exits with status 0 only once this call
            // returns.
            balRuntime.waitOnListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches Throwable, not only Exception, so JVM errors raised during start-up are also
            // handed to the runtime's handler.
            RuntimeUtils.handleThrowable(e);
        }
    }

    /**
     * Adapter for FPValue, which calls with an Object array. It takes the strand from slot 0 and
     * runs the full init-then-start sequence.
     */
    public static Object $lambda$$moduleExecute$(Object[] args) {
        Strand strand = (Strand) args[0];
        return $moduleExecute(strand);
    }

    /**
     * Adapter used by $moduleStop: it takes the strand from slot 0 and runs the module's own stop
     * step.
     */
    public static Object $lambda$$gen$ballerina_0047debugger_helpers_00581_0046_0046_0060stop_0062(Object[] args) {
        Strand strand = (Strand) args[0];
        return $gen$_0046_0060stop_0062_2(strand);
    }

    /**
     * Registers a new $_init under the org, module name and version strings shown. Value and type
     * requests the runtime routes to this module then reach the delegating methods above.
     */
    public static void $currentModuleInit(BalRuntime balRuntime) {
        ValueCreator.addValueCreator("ballerina", "debugger_helpers", "1", false, new $_init(balRuntime));
    }

    /**
     * Shutdown entry point. It first asks the runtime registry to stop gracefully on an isolated
     * worker and waits for that. Then it runs the stop cascade, passing it the same scheduler and
     * the finished future.
     */
    public static void $currentModuleStop(BalRuntime balRuntime) {
        Scheduler scheduler = balRuntime.scheduler;
        // Slot 0 is left null for the strand. Slot 1 carries the runtime registry, which
        // $lambda$stopdynamic casts back to RuntimeRegistry.
        final FutureValue futureValue = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[] {null, balRuntime.runtimeRegistry});
        // Waiting here means the graceful stop has finished before $moduleStop lowers the counter
        // or stops any dependency.
        RuntimeUtils.handleFuture(futureValue);
        $moduleStop(scheduler, futureValue);
    }

    /**
     * Runs the registry's graceful stop on the worker's own strand from args[0]. It returns null,
     * which matches the null result type the worker was started with.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        RuntimeRegistry runtimeRegistry = (RuntimeRegistry) args[1];
        runtimeRegistry.gracefulStop((Strand) args[0]);
        return null;
    }

    /**
     * Loads debug variables from $global_vars and then from $constants. It touches none of the
     * life-cycle flags or the counter.
     */
    public static void loadDebugVariables() {
        $global_vars.loadDebugVariables();
        $constants.loadDebugVariables();
    }

    /**
     * Stop cascade. Only the call that brings the counter to 0 or below does any work. That call
     * runs the module's own stop step if start reached it, then stops every dependency in the same
     * order used by init. The future parameter is reassigned when the own stop step runs, so
     * dependencies receive the latest future.
     */
    public static void $moduleStop(Scheduler scheduler, FutureValue futureValue) {
        // Only the last dependant to stop actually shuts the module down
        --($noOfDependantModules);
        if ($noOfDependantModules > 0) {
            return;
        }
        // The own stop step is skipped when start never reached the module's own start step, for
        // example when a dependency's start returned non-null. Dependencies are still stopped
        // either way.
        if ($moduleStartAttempted) {
            // The isolated worker gets one null slot for its strand. Its future replaces the one
            // passed in.
            futureValue = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047debugger_helpers_00581_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047debugger_helpers&00581&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[] {null});
            // The module's own stop step finishes before any dependency begins stopping.
            RuntimeUtils.handleFuture(futureValue);
        }
        // Dependencies get the same scheduler and the current future, in the same order that
        // $moduleInit and $moduleStart use.
        ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046__internal._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046array._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046decimal._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046value._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046error._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046float._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046function._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046future._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046int._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046map._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046object._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046stream._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046regexp._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046string._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046table._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046xml._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046typedesc._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046boolean._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046query._0.$_init.$moduleStop(scheduler, futureValue);
        ballerina.lang_0046transaction._0.$_init.$moduleStop(scheduler, futureValue);
    }

    /**
     * Init first, then start. A non-null init result is returned at once and start never runs, so
     * $parentModuleStartAttempted stays false. When init returns null, start's result is returned
     * whether or not it is null.
     */
    public static Object $moduleExecute(Strand $strand) {
        {
            // A non-null result from any step of init is treated as failure and ends the sequence
            // here.
            Object $moduleInit$result = $moduleInit($strand);
            if ((($moduleInit$result != null) ? 1 : 0) <= 0) {
                // Reached only after init returned null. Start's result, null or not, becomes the
                // worker's result.
                Object $moduleStart$result = $moduleStart($strand);
                if ((($moduleStart$result != null) ? 1 : 0) <= 0) {
                    return $moduleStart$result;
                } else {
                    return $moduleStart$result;
                }
            } else {
                return $moduleInit$result;
            }
        }
    }

    /**
     * Only the first caller does the work: it raises the counter to 1 and runs the chain. Later
     * callers raise the counter further and return null without running any dependency again.
     * Example: a second dependant's call makes the count 2 and returns null at once.
     */
    public static Object $moduleInit(Strand $strand) {
        ++($noOfDependantModules);
        if ($noOfDependantModules != 1) {
            return null;
        }
        // The annotations module's result is ignored; any later non-null result ends initialisation
        ballerina.lang_0046annotations._0.$_init.$moduleInit($strand);
        {
            // Each dependency's init runs only if the one before it returned null. The first
            // non-null value is returned and nothing after it runs. Example: if lang.decimal
            // returns an error, lang.value and the rest are skipped along with the module's own
            // init, and the counter stays at 1.
            Object $jballerina$java$init$result = ballerina.jballerina_0046java._0.$_init.$moduleInit($strand);
            if ((($jballerina$java$init$result != null) ? 1 : 0) <= 0) {
                Object $lang$__internal$init$result = ballerina.lang_0046__internal._0.$_init.$moduleInit($strand);
                if ((($lang$__internal$init$result != null) ? 1 : 0) <= 0) {
                    Object $lang$array$init$result = ballerina.lang_0046array._0.$_init.$moduleInit($strand);
                    if ((($lang$array$init$result != null) ? 1 : 0) <= 0) {
                        Object $lang$decimal$init$result = ballerina.lang_0046decimal._0.$_init.$moduleInit($strand);
                        if ((($lang$decimal$init$result != null) ? 1 : 0) <= 0) {
                            Object $lang$value$init$result = ballerina.lang_0046value._0.$_init.$moduleInit($strand);
                            if ((($lang$value$init$result != null) ? 1 : 0) <= 0) {
                                Object $lang$error$init$result = ballerina.lang_0046error._0.$_init.$moduleInit($strand);
                                if ((($lang$error$init$result != null) ? 1 : 0) <= 0) {
                                    Object $lang$float$init$result = ballerina.lang_0046float._0.$_init.$moduleInit($strand);
                                    if ((($lang$float$init$result != null) ? 1 : 0) <= 0) {
                                        Object $lang$function$init$result = ballerina.lang_0046function._0.$_init.$moduleInit($strand);
                                        if ((($lang$function$init$result != null) ? 1 : 0) <= 0) {
                                            Object $lang$future$init$result = ballerina.lang_0046future._0.$_init.$moduleInit($strand);
                                            if ((($lang$future$init$result != null) ? 1 : 0) <= 0) {
                                                Object $lang$int$init$result = ballerina.lang_0046int._0.$_init.$moduleInit($strand);
                                                if ((($lang$int$init$result != null) ? 1 : 0) <= 0) {
                                                    Object $lang$map$init$result = ballerina.lang_0046map._0.$_init.$moduleInit($strand);
                                                    if ((($lang$map$init$result != null) ? 1 : 0) <= 0) {
                                                        Object $lang$object$init$result = ballerina.lang_0046object._0.$_init.$moduleInit($strand);
                                                        if ((($lang$object$init$result != null) ? 1 : 0) <= 0) {
                                                            Object $lang$stream$init$result = ballerina.lang_0046stream._0.$_init.$moduleInit($strand);
                                                            if ((($lang$stream$init$result != null) ? 1 : 0) <= 0) {
                                                                Object $lang$regexp$init$result = ballerina.lang_0046regexp._0.$_init.$moduleInit($strand);
                                                                if ((($lang$regexp$init$result != null) ? 1 : 0) <= 0) {
                                                                    Object $lang$string$init$result = ballerina.lang_0046string._0.$_init.$moduleInit($strand);
                                                                    if ((($lang$string$init$result != null) ? 1 : 0) <= 0) {
                                                                        Object $lang$table$init$result = ballerina.lang_0046table._0.$_init.$moduleInit($strand);
                                                                        if ((($lang$table$init$result != null) ? 1 : 0) <= 0) {
                                                                            Object $lang$xml$init$result = ballerina.lang_0046xml._0.$_init.$moduleInit($strand);
                                                                            if ((($lang$xml$init$result != null) ? 1 : 0) <= 0) {
                                                                                Object $lang$typedesc$init$result = ballerina.lang_0046typedesc._0.$_init.$moduleInit($strand);
                                                                                if ((($lang$typedesc$init$result != null) ? 1 : 0) <= 0) {
                                                                                    Object $lang$boolean$init$result = ballerina.lang_0046boolean._0.$_init.$moduleInit($strand);
                                                                                    if ((($lang$boolean$init$result != null) ? 1 : 0) <= 0) {
                                                                                        Object $lang$query$init$result = ballerina.lang_0046query._0.$_init.$moduleInit($strand);
                                                                                        if ((($lang$query$init$result != null) ? 1 : 0) <= 0) {
                                                                                            Object $lang$transaction$init$result = ballerina.lang_0046transaction._0.$_init.$moduleInit($strand);
                                                                                            if ((($lang$transaction$init$result != null) ? 1 : 0) <= 0) {
                                                                                                // The module's own init step runs last, after every
                                                                                                // dependency has initialised with a null result.
                                                                                                Object $genInit$result = $gen$_0046_0060init_0062_2($strand);
                                                                                                if ((($genInit$result != null) ? 1 : 0) <= 0) {
                                                                                                    // The own init result is returned either way, so the
                                                                                                    // chain's value is whatever that step gives.
                                                                                                    return $genInit$result;
                                                                                                } else {
                                                                                                    return $genInit$result;
                                                                                                }
                                                                                            } else {
                                                                                                return $lang$transaction$init$result;
                                                                                            }
                                                                                        } else {
                                                                                            return $lang$query$init$result;
                                                                                        }
                                                                                    } else {
                                                                                        return $lang$boolean$init$result;
                                                                                    }
                                                                                } else {
                                                                                    return $lang$typedesc$init$result;
                                                                                }
                                                                            } else {
                                                                                return $lang$xml$init$result;
                                                                            }
                                                                        } else {
                                                                            return $lang$table$init$result;
                                                                        }
                                                                    } else {
                                                                        return $lang$string$init$result;
                                                                    }
                                                                } else {
                                                                    return $lang$regexp$init$result;
                                                                }
                                                            } else {
                                                                return $lang$stream$init$result;
                                                            }
                                                        } else {
                                                            return $lang$object$init$result;
                                                        }
                                                    } else {
                                                        return $lang$map$init$result;
                                                    }
                                                } else {
                                                    return $lang$int$init$result;
                                                }
                                            } else {
                                                return $lang$future$init$result;
                                            }
                                        } else {
                                            return $lang$function$init$result;
                                        }
                                    } else {
                                        return $lang$float$init$result;
                                    }
                                } else {
                                    return $lang$error$init$result;
                                }
                            } else {
                                return $lang$value$init$result;
                            }
                        } else {
                            return $lang$decimal$init$result;
                        }
                    } else {
                        return $lang$array$init$result;
                    }
                } else {
                    return $lang$__internal$init$result;
                }
            } else {
                return $jballerina$java$init$result;
            }
        }
    }

    /**
     * Start for this module and its dependencies. It runs at most once per class load: a second
     * call, even after a failed first attempt, returns null and retries nothing.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($parentModuleStartAttempted) {
            return null;
        }
        // The flag is set before any dependency starts. A call re-entering during the chain
        // therefore returns null and does not begin a second chain.
        $parentModuleStartAttempted = true;
        // The annotations module's result is ignored; any later non-null result ends start-up
        ballerina.lang_0046annotations._0.$_init.$moduleStart($strand);
        {
            // Each dependency's start runs only if the one before it returned null. The first
            // non-null value is returned, and the module's own start step is then never reached.
            Object $jballerina$java$start$result = ballerina.jballerina_0046java._0.$_init.$moduleStart($strand);
            if ((($jballerina$java$start$result != null) ? 1 : 0) <= 0) {
                Object $lang$__internal$start$result = ballerina.lang_0046__internal._0.$_init.$moduleStart($strand);
                if ((($lang$__internal$start$result != null) ? 1 : 0) <= 0) {
                    Object $lang$array$start$result = ballerina.lang_0046array._0.$_init.$moduleStart($strand);
                    if ((($lang$array$start$result != null) ? 1 : 0) <= 0) {
                        Object $lang$decimal$start$result = ballerina.lang_0046decimal._0.$_init.$moduleStart($strand);
                        if ((($lang$decimal$start$result != null) ? 1 : 0) <= 0) {
                            Object $lang$value$start$result = ballerina.lang_0046value._0.$_init.$moduleStart($strand);
                            if ((($lang$value$start$result != null) ? 1 : 0) <= 0) {
                                Object $lang$error$start$result = ballerina.lang_0046error._0.$_init.$moduleStart($strand);
                                if ((($lang$error$start$result != null) ? 1 : 0) <= 0) {
                                    Object $lang$float$start$result = ballerina.lang_0046float._0.$_init.$moduleStart($strand);
                                    if ((($lang$float$start$result != null) ? 1 : 0) <= 0) {
                                        Object $lang$function$start$result = ballerina.lang_0046function._0.$_init.$moduleStart($strand);
                                        if ((($lang$function$start$result != null) ? 1 : 0) <= 0) {
                                            Object $lang$future$start$result = ballerina.lang_0046future._0.$_init.$moduleStart($strand);
                                            if ((($lang$future$start$result != null) ? 1 : 0) <= 0) {
                                                Object $lang$int$start$result = ballerina.lang_0046int._0.$_init.$moduleStart($strand);
                                                if ((($lang$int$start$result != null) ? 1 : 0) <= 0) {
                                                    Object $lang$map$start$result = ballerina.lang_0046map._0.$_init.$moduleStart($strand);
                                                    if ((($lang$map$start$result != null) ? 1 : 0) <= 0) {
                                                        Object $lang$object$start$result = ballerina.lang_0046object._0.$_init.$moduleStart($strand);
                                                        if ((($lang$object$start$result != null) ? 1 : 0) <= 0) {
                                                            Object $lang$stream$start$result = ballerina.lang_0046stream._0.$_init.$moduleStart($strand);
                                                            if ((($lang$stream$start$result != null) ? 1 : 0) <= 0) {
                                                                Object $lang$regexp$start$result = ballerina.lang_0046regexp._0.$_init.$moduleStart($strand);
                                                                if ((($lang$regexp$start$result != null) ? 1 : 0) <= 0) {
                                                                    Object $lang$string$start$result = ballerina.lang_0046string._0.$_init.$moduleStart($strand);
                                                                    if ((($lang$string$start$result != null) ? 1 : 0) <= 0) {
                                                                        Object $lang$table$start$result = ballerina.lang_0046table._0.$_init.$moduleStart($strand);
                                                                        if ((($lang$table$start$result != null) ? 1 : 0) <= 0) {
                                                                            Object $lang$xml$start$result = ballerina.lang_0046xml._0.$_init.$moduleStart($strand);
                                                                            if ((($lang$xml$start$result != null) ? 1 : 0) <= 0) {
                                                                                Object $lang$typedesc$start$result = ballerina.lang_0046typedesc._0.$_init.$moduleStart($strand);
                                                                                if ((($lang$typedesc$start$result != null) ? 1 : 0) <= 0) {
                                                                                    Object $lang$boolean$start$result = ballerina.lang_0046boolean._0.$_init.$moduleStart($strand);
                                                                                    if ((($lang$boolean$start$result != null) ? 1 : 0) <= 0) {
                                                                                        Object $lang$query$start$result = ballerina.lang_0046query._0.$_init.$moduleStart($strand);
                                                                                        if ((($lang$query$start$result != null) ? 1 : 0) <= 0) {
                                                                                            Object $lang$transaction$start$result = ballerina.lang_0046transaction._0.$_init.$moduleStart($strand);
                                                                                            if ((($lang$transaction$start$result != null) ? 1 : 0) <= 0) {
                                                                                                // The own start step runs last. It is reached only
                                                                                                // when every dependency's start returned null, which
                                                                                                // is the only way $moduleStartAttempted becomes
                                                                                                // true.
                                                                                                Object $genStart$result = $gen$_0046_0060start_0062_2($strand);
                                                                                                if ((($genStart$result != null) ? 1 : 0) <= 0) {
                                                                                                    // The own start result is returned either way and
                                                                                                    // becomes $moduleExecute's result.
                                                                                                    return $genStart$result;
                                                                                                } else {
                                                                                                    return $genStart$result;
                                                                                                }
                                                                                            } else {
                                                                                                return $lang$transaction$start$result;
                                                                                            }
                                                                                        } else {
                                                                                            return $lang$query$start$result;
                                                                                        }
                                                                                    } else {
                                                                                        return $lang$boolean$start$result;
                                                                                    }
                                                                                } else {
                                                                                    return $lang$typedesc$start$result;
                                                                                }
                                                                            } else {
                                                                                return $lang$xml$start$result;
                                                                            }
                                                                        } else {
                                                                            return $lang$table$start$result;
                                                                        }
                                                                    } else {
                                                                        return $lang$string$start$result;
                                                                    }
                                                                } else {
                                                                    return $lang$regexp$start$result;
                                                                }
                                                            } else {
                                                                return $lang$stream$start$result;
                                                            }
                                                        } else {
                                                            return $lang$object$start$result;
                                                        }
                                                    } else {
                                                        return $lang$map$start$result;
                                                    }
                                                } else {
                                                    return $lang$int$start$result;
                                                }
                                            } else {
                                                return $lang$future$start$result;
                                            }
                                        } else {
                                            return $lang$function$start$result;
                                        }
                                    } else {
                                        return $lang$float$start$result;
                                    }
                                } else {
                                    return $lang$error$start$result;
                                }
                            } else {
                                return $lang$value$start$result;
                            }
                        } else {
                            return $lang$decimal$start$result;
                        }
                    } else {
                        return $lang$array$start$result;
                    }
                } else {
                    return $lang$__internal$start$result;
                }
            } else {
                return $jballerina$java$start$result;
            }
        }
    }

    /**
     * The module's own init step always returns null. The init chain therefore ends with null
     * whenever every dependency's init returned null.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return null;
    }

    /**
     * Marks start as attempted and then as done, and always returns null. After this, $moduleStop
     * will run the module's own stop step.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        $moduleStartAttempted = true;
        Object result$value = null;
        $moduleStarted = true;
        return result$value;
    }

    /**
     * The module's own stop step always returns null. $moduleStop runs it only when
     * $moduleStartAttempted is true.
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

}
