// Stand-in for wr.h_2, which no registry serves under this name: the R8 lambda group that runs MLKit's cleaner thread (index 2): it waits on the queue and cleans each reference until none is watched.
package wr;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import yj.j_2;

public final class h_2 implements Runnable {
    private final int kind;
    private final ReferenceQueue<Object> queue;
    private final Set<j_2> references;
    private final boolean stopWhenEmpty;

    public h_2(int kind, ReferenceQueue<Object> queue, Set<j_2> references, boolean stopWhenEmpty) {
        this.kind = kind;
        this.queue = queue;
        this.references = references;
        this.stopWhenEmpty = stopWhenEmpty;
    }

    @Override
    public void run() {
        while (!references.isEmpty() || !stopWhenEmpty) {
            try {
                Reference<?> ref = queue.remove();
                if (ref instanceof j_2) {
                    ((j_2) ref).a();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
