// Stand-in for k0.n_2, which no registry serves under this name: CameraX's completed null future (c).
package k0;

import mj.a_2;

public final class n_2 {
    private n_2() {}

    public static final a_2 c = l_2.c(null);
}
