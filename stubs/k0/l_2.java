// Stand-in for k0.l_2, which no registry serves under this name: CameraX's Futures helper (c = an already completed future).
package k0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import mj.a_2;

public final class l_2 implements a_2 {
    private final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    public static a_2 c(Object value) {
        return new l_2(value);
    }

    @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
    @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    @Override public boolean isCancelled() { return false; }
    @Override public boolean isDone() { return true; }
    @Override public Object get() { return value; }
    @Override public Object get(long timeout, TimeUnit unit) { return value; }
}
