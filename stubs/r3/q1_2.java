// Stand-in for a Compose UI internal (R8 name r3.q1_2) holding the action the R8-merged dispose callback
// app.bridge.DisposeCallback runs on dispose.
package r3;

import kotlin.jvm.functions.Function0;

public final class q1_2 {
    public final Function0 a;

    public q1_2(Function0 a) {
        this.a = a;
    }
}
