// Stand-in for the language runtime: a module's lock store. No module here declares a lock, so it
// holds none.
package io.ballerina.runtime.internal.lock;

public class BLockStore {
}
