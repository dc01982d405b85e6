// Stand-in for j0.d_2, which no registry serves under this name: AndroidX's sequential executor wrapper (runs the tasks it is given on the wrapped executor).
package j0;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    private final Executor executor;

    public d_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        executor.execute(command);
    }
}
