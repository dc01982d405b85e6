// Stand-in for mj.a_2, which no registry serves under this name: Guava's ListenableFuture as CameraX's control returns it.
package mj;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
