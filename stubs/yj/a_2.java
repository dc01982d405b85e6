// Stand-in for yj.a_2, which no registry serves under this name: MLKit's cleaner: the phantom references it watches (b) and their queue (a).
package yj;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public final ReferenceQueue<Object> a = new ReferenceQueue<>();
    public final Set<j_2> b = Collections.synchronizedSet(new HashSet<>());
}
