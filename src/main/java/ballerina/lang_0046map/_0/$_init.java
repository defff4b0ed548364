/*
 * Wires the lang.map module into the Ballerina runtime by registering an instance as the module's
 * value creator, whose methods pass type lookups, value creation and function calls to per-kind
 * helper classes by name. Static init, start and stop routines chain each phase through
 * lang.annotations and jballerina.java, then run this module's own body. Shared static counters
 * and flags make init run only for the first caller, start only once, and stop only for the last
 * dependant. main launches the module on its own: it configures the runtime, runs init then start
 * on a scheduler worker, and exits.
 */
package ballerina.lang_0046map._0;

import ballerina.lang_0046map._0.constants.modules.m0;
import ballerina.lang_0046map._0.creators.errors;
import ballerina.lang_0046map._0.creators.function_calls;
import ballerina.lang_0046map._0.creators.objects;
import ballerina.lang_0046map._0.creators.records;
import ballerina.lang_0046map._0.types.anon_types;
import ballerina.lang_0046map._0.types.function_types;
import ballerina.lang_0046map._0.types.record_types_2;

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
 * Extends ValueCreator so that the runtime can resolve lang.map types and values by name through
 * the instance that $currentModuleInit registers.
 */
public class $_init extends ValueCreator {
	public static BLockStore $lockStore = new BLockStore();

	public static boolean $serviceEPAvailable = false;

	/**
	 * Set when the module's start body runs. $moduleStop calls the module's own stop function only
	 * if this is true.
	 */
	public static boolean $moduleStartAttempted = false;

	public static boolean $moduleStarted = false;

	/**
	 * The first $moduleStart call sets this, and every later call returns null without starting
	 * dependencies again.
	 */
	public static boolean $parentModuleStartAttempted = false;

	/**
	 * Counts callers of $moduleInit. Only the call that makes it 1 runs the init chain, and only a
	 * $moduleStop that brings it to 0 or below stops the module. Example: init twice gives 2, and
	 * a single stop leaves 1, so nothing stops yet.
	 */
	public static int $noOfDependantModules = 0;

	public static io.ballerina.runtime.api.Module $currentModule = m0.m0;

	public $_init(BalRuntime runtime) {
		super(runtime);
	}

	/**
	 * Each lookup and factory method forwards its arguments unchanged to its helper class, where
	 * the name picks the entry.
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
			// Checked first, inside the try, so an incompatible JVM is reported through
			// handleThrowable before any runtime is built.
			CompatibilityChecker.verifyJavaCompatibility("25.0.3");
			RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-lang/ballerina-lang/langlib/lang.map/build", "", $currentModule, false);
			BalRuntime runtime = new BalRuntime($currentModule);
			Scheduler scheduler = runtime.scheduler;
			HashMap configs = new HashMap<>();
			ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
			// One configs map is shared: $configurationMapper receives it first, then
			// initConfigurableVariables reads it together with the same paths and content.
			$configurationMapper.$configureInit(configs, args, configDetails.paths, configDetails.configContent, runtime);
			LaunchUtils.initConfigurableVariables($currentModule, configs, args, configDetails.paths, configDetails.configContent);
			LaunchUtils.startTrapSignalHandler();
			// The hook holds the runtime and runs on any JVM exit, including exit(0) below.
			Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(runtime));
			runtime.moduleInitialized = true;
			runtime.moduleStarted = true;
			// Starts $moduleExecute on a non-isolated worker named main; the single array slot is
			// the args[0] that the lambda casts to Strand.
			FutureValue future = scheduler.startNonIsolatedWorker(new FPValue($_init::$lambda$$moduleExecute$, null, "$lambda$$moduleExecute$", false), null, PredefinedTypes.TYPE_ANY, "main", null, new Object[1]);
			RuntimeUtils.handleFutureAndExit(future);
			// Reached only if handleFutureAndExit returns.
			runtime.waitOnListeners(false);
			Runtime.getRuntime().exit(0);
		} catch (Throwable e) {
			RuntimeUtils.handleThrowable(e);
		}
	}

	/**
	 * Matches the Object[] signature used by FPValue; args[0] must hold the Strand.
	 */
	public static Object $lambda$$moduleExecute$(Object[] args) {
		return $_init.$moduleExecute((Strand) args[0]);
	}

	public static Object $lambda$$gen$ballerina_0047lang_0046map_00580_0046_0046_0060stop_0062(Object[] args) {
		return $_init.$gen$_0046_0060stop_0062_2((Strand) args[0]);
	}

	public static void $currentModuleInit(BalRuntime runtime) {
		// Registers an instance under org ballerina, module lang.map, version 0, so that runtime
		// lookups for this module use the delegating methods above.
		addValueCreator("ballerina", "lang.map", "0", false, new $_init(runtime));
	}

	public static void $currentModuleStop(BalRuntime runtime) {
		Scheduler scheduler = runtime.scheduler;
		// Graceful stop of the runtime registry comes first on an isolated worker. Slot 1 carries
		// the registry that $lambda$stopdynamic casts, and slot 0 is kept for the Strand.
		FutureValue future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$stopdynamic, null, "$lambda$stopdynamic", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{ null, runtime.runtimeRegistry });
		RuntimeUtils.handleFuture(future);
		// Runs only after handleFuture has waited for the graceful stop.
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
		// Decrements before checking, so each stop call uses up one dependant even when it returns
		// early.
		$_init.$noOfDependantModules -= 1;
		if ($_init.$noOfDependantModules > 0) {
			return;
		}

		// The module's own stop is awaited before dependencies stop. Without an attempted start,
		// the future given by the caller is passed on unchanged.
		if ($_init.$moduleStartAttempted) {
			future = scheduler.startIsolatedWorker(new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046map_00580_0046_0046_0060stop_0062, null, "$lambda$$gen$ballerina&0047lang&0046map&00580&0046&0046&0060stop&0062", false), null, PredefinedTypes.TYPE_NULL, "stop", null, new Object[]{ null });
			RuntimeUtils.handleFuture(future);
		}

		// Dependencies stop after this module, in the order $moduleInit starts them:
		// lang.annotations, then jballerina.java.
		ballerina.lang_0046annotations._0.$_init.$moduleStop(scheduler, future);
		ballerina.jballerina_0046java._0.$_init.$moduleStop(scheduler, future);
	}

	/**
	 * Empty init body that always returns null, which counts as success in the chain.
	 */
	public static Object $gen$_0046_0060init_0062_2(Strand $strand) {
		return null;
	}

	/**
	 * Sets both flags and returns null, so a later $moduleStop runs the stop function.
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
	 * Repeat calls raise the count and return null without re-running the chain.
	 */
	public static Object $moduleInit(Strand $strand) {
		$_init.$noOfDependantModules += 1;
		if ($_init.$noOfDependantModules != 1) {
			return null;
		}

		// Each step runs only if the previous one returned no error; otherwise that error is returned.
		ballerina.lang_0046annotations._0.$_init.$moduleInit($strand);
		Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleInit($strand);
		// The test is true exactly when javaResult is null; the module's own init runs only after
		// jballerina.java reported no error.
		if ((javaResult != null ? 1 : 0) <= 0) {
			Object result = $gen$_0046_0060init_0062_2($strand);
			if ((result != null ? 1 : 0) <= 0) {
				return result;
			}

			return result;
		}

		return javaResult;
	}

	/**
	 * The flag is set before the dependencies start, so even a failed start is never attempted
	 * twice.
	 */
	public static Object $moduleStart(Strand $strand) {
		if ($_init.$parentModuleStartAttempted) {
			return null;
		}

		$_init.$parentModuleStartAttempted = true;

		ballerina.lang_0046annotations._0.$_init.$moduleStart($strand);
		Object javaResult = ballerina.jballerina_0046java._0.$_init.$moduleStart($strand);
		if ((javaResult != null ? 1 : 0) <= 0) {
			// Own start runs only after jballerina.java returned null, and it marks the module as
			// started.
			Object result = $gen$_0046_0060start_0062_2($strand);
			if ((result != null ? 1 : 0) <= 0) {
				return result;
			}

			return result;
		}

		return javaResult;
	}

	/**
	 * Init runs first; start is attempted only if init returned null, and otherwise the init error
	 * is the result.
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
