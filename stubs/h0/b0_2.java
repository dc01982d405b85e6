// Stand-in for h0.b0_2, which no registry serves under this name: CameraX's CameraControlInternal (the empty default: every request completes at once with nothing done).
package h0;

import java.util.ArrayList;
import mj.a_2;

public interface b0_2 {
    default a_2 F0(int mode) { return k0.n_2.c; }
    default void N(int mode) {}
    default a_2 V(ArrayList<?> list, int position, int count) { return k0.n_2.c; }
    default a_2 a0(boolean torch) { return k0.n_2.c; }
    default void b0(app.cargo.create.z0_2 builder) {}
    default p0_2 e0() { return null; }
    default void g(x1_2 registration) {}
    default void n() {}
    default void q0(p0_2 owner) {}
    default void s0() {}
}
