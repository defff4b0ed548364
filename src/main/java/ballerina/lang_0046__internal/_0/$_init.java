package ballerina.lang_0046__internal._0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

/**
 * Lifecycle of module lang.__internal, which imports nothing; the static fields hold its state shared by
 * every importer.
 */
public class $_init {
    /**
     * Set only inside the start body; $moduleStop checks it, so the stop body is skipped when
     * start never ran.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Guards $moduleStart against a second call from another importer; it is set before the start
     * body runs.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Counts how many importers have run $moduleInit; $moduleStop counts it down, so that stop
     * runs only once the last one is gone.
     */
    public static int $noOfDependantModules = 0;

    /**
     * Adapter the scheduler calls to run the stop body; args[0] must be the Strand.
     */
    public static Object $lambda$$gen$ballerina_0047lang_0046__internal_00580_0046_0046_0060stop_0062(Object[] args) {
        return $gen$_0046_0060stop_0062_2((Strand)args[0]);
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
        // Every importer's stop lowers the count, and all but the last return here. With 2
        // importers, only the second call reaches stop.
        $noOfDependantModules--;
        if ($noOfDependantModules > 0) {
            return;
        }
        // Invoke `stop` of the current module.
        if ($moduleStartAttempted) {
            FPValue fp = new FPValue($_init::$lambda$$gen$ballerina_0047lang_0046__internal_00580_0046_0046_0060stop_0062,
                    null, "$lambda$$gen$ballerina&0047lang&0046__internal&00580&0046&0046&0060stop&0062", false);
            // A one-element args array is passed, matching the lambda's read of args[0].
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
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    /**
     * Only the first call runs the init body; later calls just raise the counter.
     */
    public static Object $moduleInit(Strand strand) {
        ++$noOfDependantModules;
        if ($noOfDependantModules != 1) {
            return null;
        }
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $moduleStart(Strand strand) {
        // Start runs at most once, whichever module asks first; later calls return null.
        if ($parentModuleStartAttempted) {
            return null;
        }
        $parentModuleStartAttempted = true;
        return $gen$_0046_0060start_0062_2(strand);
    }
}
