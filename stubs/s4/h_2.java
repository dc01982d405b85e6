// Stand-in for the listenable future (R8 name s4.h_2) a CameraX surface request completes when it is
// cancelled: a(listener, executor) adds a listener; complete() runs the listeners once, each on its executor.
package s4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class h_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    public synchronized void a(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        if (done) {
            run.run();
        } else {
            listeners.add(run);
        }
    }

    public void complete() {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}
