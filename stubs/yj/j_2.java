// Stand-in for yj.j_2, which no registry serves under this name: MLKit's cleaner reference: runs its cleanup once the referent is gone and leaves the watched set.
package yj;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class j_2 extends PhantomReference<Object> {
    private final Set<j_2> references;
    private final Runnable cleanup;

    public j_2(Object referent, ReferenceQueue<Object> queue, Set<j_2> references, Runnable cleanup) {
        super(referent, queue);
        this.references = references;
        this.cleanup = cleanup;
    }

    /** Runs the cleanup at most once. */
    public void a() {
        if (references.remove(this)) {
            clear();
            cleanup.run();
        }
    }
}
