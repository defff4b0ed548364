/*
 * Wires the lang.map module into the Ballerina runtime by registering an instance as the module's
 * value creator, whose methods pass type lookups, value creation and function calls to per-kind
 * helper classes by name. Static init, start and stop routines chain each phase through
 * lang.annotations and jballerina.java, then run this module's own body. Shared static counters
 * and flags make init run only for the first caller, start only once, and stop only for the last
 * dependant. main launches the module on its own: it configures the runtime, runs init then start
 * on a scheduler worker, and exits.
 */
package ballerina.lang_0046int._0;

import ballerina.lang_0046int._0.constants.modules.m1;
import ballerina.lang_0046int._0.creators.errors;
import ballerina.lang_0046int._0.creators.function_calls;
import ballerina.lang_0046int._0.creators.objects;
import ballerina.lang_0046int._0.creators.records;
import ballerina.lang_0046int._0.types.anon_types;
import ballerina.lang_0046int._0.types.function_types;
import ballerina.lang_0046int._0.types.record_types_2;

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
 * Extends ValueCreator so that the runtime can resolve lang.int types and values by name through
 * the instance that $currentModuleInit registers.
 */
public class $_init extends ValueCreator {
	public static BLockStore $lockStore = new BLockStore();

	public static boolean $serviceEPAvailable = false;

	/**
	 * Set by $gen$_0046_0060start_0062_2. $moduleStop runs this module's own stop function only
	 * when this is true, so a module that never reached its start phase skips it.
	 */
	public static boolean $moduleStartAttempted = false;

	public static boolean $moduleStarted = false;

	/**
	 * Guards $moduleStart: the first call sets it, and later calls return null at once without
	 * touching dependencies.
	 */
	public static boolean $parentModuleStartAttempted = false;

	/**
	 * Reference count of callers. $moduleInit adds one and runs the init chain only when the count
	 * becomes 1. $moduleStop subtracts one and goes on only at 0 or below. Example: two dependants
	 * init (count 2); the first stop leaves 1 and returns, and the second reaches 0 and stops the
	 * module.
	 */
	public static int $noOfDependantModules = 0;

	/**
	 * Module identity passed in main to runtime registration, the BalRuntime constructor and
	 * configurable setup.
	 */
	public static io.ballerina.runtime.api.Module $currentModule = m1.m1;

	public $_init(BalRuntime runtime) {
		super(runtime);
	}

	/**
	 * This and the other lookup and factory methods forward their arguments unchanged to the
	 * matching helper class, where the name selects the entry.
	 */
	public Type getAnonType(int id, String name) {
		return anon_types.getAnonType(id, name);
	}

	public RecordType getRecordType(String name) {
		return record_types_2.getRecordType(name);
	}

	public FunctionType getFunctionType(String name) {
		return function_types.getFunctionType(name);
	}

	public MapValue<String, Object> createRecordValue(String name) {
		return records.createRecordValue(name);
	}

	public BObject createObjectValue(String name, Strand strand, Object[] prop) {
		return objects.createObjectValue(name, strand, prop);
	}

	public BError createErrorValue(String name, BString detailMessage, BError cause, Object value) {
		return errors.createErrorValue(name, detailMessage, cause, value);
	}

	public Object call(Strand strand, String name, Object[] fnArgs) {
		return function_calls.call(strand, name, fnArgs);
	}

	public static void main(String[] args) {
		try {
			// Runs before any runtime state exists, so a failed check inside the try goes straight
			// to handleThrowable.
			CompatibilityChecker.verifyJavaCompatibility("25.0.3");
			RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.int/build", "", $currentModule, false);
			BalRuntime runtime = new BalRuntime($currentModule);
			Scheduler scheduler = runtime.scheduler;
			HashMap configs = new HashMap<>();
			ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
			// The same configs map goes first to $configurationMapper and then to
			// initConfigurableVariables, so entries added by the first are visible to the second.
			$configurationMapper.$configureInit(configs, args, configDetails.paths, configDetails.configContent, runtime);
			LaunchUtils.initConfigurableVariables($currentModule, configs, args, configDetails.paths, configDetails.configContent);
			LaunchUtils.startTrapSignalHandler();
			// A JVM exit, including the exit(0) below, runs this hook with the runtime.
			Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
			runtime.moduleInitialized = true;
			runtime.moduleStarted = true;
			// Runs $moduleExecute on a non-isolated worker named main. The one-slot argument array
			// provides args[0], which the lambda reads as its Strand.
			FutureValue future = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
			RuntimeUtils.handleFutureAndExit(future);
			// Reached only if handleFutureAndExit returns; listeners are waited on before the
			// explicit exit.
			runtime.waitOnListeners(false);
			Runtime.getRuntime().exit(0);
		} catch (Throwable e) {
			// Any Throwable from setup or execution ends here, including one from the
			// compatibility check.
			RuntimeUtils.handleThrowable(e);
		}
	}

	/**
	 * Adapter with the Object[] signature that FPValue takes; args[0] must hold the Strand.
	 */
	public static Object $lambda$$moduleExecute$(Object[] args) {
		return $_init.$moduleExecute((Strand) args[0]);
	}

	public static Object $lambda$$gen$ballerina_0047lang_0046int_00580_0046_0046_0060stop_0062(Object[] args) {
		return $_init.$gen$_0046_0060stop_0062_2((Strand) args[0]);
	}

	public static void $currentModuleInit(BalRuntime runtime) {
		// Registers a new instance under org ballerina, module lang.int, version 0, so that
		// runtime lookups for this module reach the delegating methods above.
		addValueCreator("ballerina", "lang.int", "0", false, new $_init(runtime));
	}

	public static void $currentModuleStop(BalRuntime runtime) {
		Scheduler scheduler = runtime.scheduler;
		// First asks the runtime registry to stop gracefully on an isolated worker. Slot 0 is left
		// for the Strand, and slot 1 carries the registry that $lambda$stopdynamic casts.
		FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{ null, runtime.runtimeRegistry });
		// Waits for the graceful stop to finish before the module stop chain begins.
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

	public static void $moduleStop(Scheduler scheduler, FutureValue future) {
		// The counter is decremented even on the early return, so only the last dependant to stop
		// passes this check.
		$_init.$noOfDependantModules -= 1;
		if ($_init.$noOfDependantModules > 0) {
			return;
		}

		// The module's own stop runs on its own isolated worker and is awaited before any
		// dependency stops. If start was never attempted, the incoming future is passed on
		// unchanged.
		if ($_init.$moduleStartAttempted) {
			future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046int_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046int&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{ null });
			RuntimeUtils.handleFuture(future);
		}

		// Dependencies stop after this module, in the same order in which $moduleInit initialises
		// them.
		ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
		ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
		ballerina.lang_0046object._0.$_init.$moduleStop(scheduler, future);
		ballerina.lang_0046__internal._0.$_init.$moduleStop(scheduler, future);
	}

	/**
	 * Empty init body; it always returns null, which the chain treats as success.
	 */
	public static Object $gen$_0046_0060init_0062_2(Strand $strand) {
		return null;
	}

	/**
	 * Both flags are set before null is returned, so a later $moduleStop will run the stop
	 * function.
	 */
	public static Object $gen$_0046_0060start_0062_2(Strand $strand) {
		$_init.$moduleStartAttempted = true;
		Object result = null;
		$_init.$moduleStarted = true;
		return result;
	}

	public static Object $gen$_0046_0060stop_0062_2(Strand $strand) {
		return null;
	}

	/**
	 * Later calls still raise the count but return null at once. Example: a second dependant
	 * calls, the count becomes 2, and null comes back without re-running dependencies.
	 */
	public static Object $moduleInit(Strand $strand) {
		$_init.$noOfDependantModules += 1;
		if ($_init.$noOfDependantModules != 1) {
			return null;
		}

		// Each step runs only if the previous one returned no error; otherwise that error is returned.
		ballerina.lang_0046annotations._0.$_init.$moduleInit($strand);
		Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit($strand);
		// (x != null ? 1 : 0) <= 0 holds exactly when x is null, meaning the step reported no
		// error; the same test is used in every chain below.
		if ((javaResult != null ? 1 : 0) <= 0) {
			Object objectResult = ballerina.lang_0046object._0.$_init.$moduleInit($strand);
			if ((objectResult != null ? 1 : 0) <= 0) {
				Object internalResult = ballerina.lang_0046__internal._0.$_init.$moduleInit($strand);
				if ((internalResult != null ? 1 : 0) <= 0) {
					// This module's own init body runs only after jballerina.java, lang.object and
					// lang.__internal all returned null.
					Object result = $gen$_0046_0060init_0062_2($strand);
					if ((result != null ? 1 : 0) <= 0) {
						return result;
					}

					return result;
				}

				return internalResult;
			}

			return objectResult;
		}

		return javaResult;
	}

	/**
	 * The flag is set before the chain runs, so a start that fails is not retried by a later call.
	 */
	public static Object $moduleStart(Strand $strand) {
		if ($_init.$parentModuleStartAttempted) {
			return null;
		}

		$_init.$parentModuleStartAttempted = true;

		ballerina.lang_0046annotations._0.$_init.$moduleStart($strand);
		Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart($strand);
		if ((javaResult != null ? 1 : 0) <= 0) {
			Object objectResult = ballerina.lang_0046object._0.$_init.$moduleStart($strand);
			if ((objectResult != null ? 1 : 0) <= 0) {
				Object internalResult = ballerina.lang_0046__internal._0.$_init.$moduleStart($strand);
				if ((internalResult != null ? 1 : 0) <= 0) {
					// The module's own start runs last and sets $moduleStartAttempted, which
					// $moduleStop later checks.
					Object result = $gen$_0046_0060start_0062_2($strand);
					if ((result != null ? 1 : 0) <= 0) {
						return result;
					}

					return result;
				}

				return internalResult;
			}

			return objectResult;
		}

		return javaResult;
	}

	/**
	 * Start runs only when init returned null; otherwise the init error is returned and start is
	 * never attempted.
	 */
	public static Object $moduleExecute(Strand $strand) {
		Object initResult = $moduleInit($strand);
		if ((initResult != null ? 1 : 0) <= 0) {
			Object startResult = $moduleStart($strand);
			if ((startResult != null ? 1 : 0) <= 0) {
				return startResult;
			}

			return startResult;
		}

		return initResult;
	}
}
