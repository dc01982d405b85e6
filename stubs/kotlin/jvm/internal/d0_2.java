// Stands in for the R8-renamed key set the router (app/backstack/Backstack.kt) registers its
// component keys in: b(key) registers a key and answers false when it is already taken, d(key) frees it.
package kotlin.jvm.internal;

import java.util.List;

public final class d0_2 {
    public List<Object> a;

    public synchronized boolean b(Object key) {
        if (a.contains(key)) {
            return false;
        }
        return a.add(key);
    }

    public synchronized boolean d(Object key) {
        return a.remove(key);
    }
}
