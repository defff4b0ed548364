// Stand-in for the language runtime: the base of each module's value creator, through which the
// runtime reaches the module's types, values and functions, and the registry that finds it by
// the key org/module:version.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ValueCreator {
    private static final Map<String, ValueCreator> VALUE_CREATORS = new ConcurrentHashMap<>();

    protected final BalRuntime runtime;

    protected ValueCreator(BalRuntime runtime) {
        this.runtime = runtime;
    }

    public static void addValueCreator(String org, String module, String version, boolean isTestPkg,
                                       ValueCreator valueCreator) {
        VALUE_CREATORS.put(org + "/" + module + ":" + version, valueCreator);
    }

    public static ValueCreator getValueCreator(String key) {
        return VALUE_CREATORS.get(key);
    }

    public abstract Type getAnonType(int index, String name);

    public abstract RecordType getRecordType(String name);

    public abstract FunctionType getFunctionType(String name);

    public abstract MapValue<String, Object> createRecordValue(String name);

    public abstract BObject createObjectValue(String name, Strand strand, Object[] args);

    public abstract BError createErrorValue(String name, BString message, BError cause, Object details);

    public abstract Object call(Strand strand, String name, Object[] args);
}
