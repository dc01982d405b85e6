package ripple;

import k1.p1_2;
import k1.z_2;

public abstract class DefaultAnimationSpec {
    /**
     * Single shared instance built at class load; callers reuse it.
     */
    public static final p1_2 defaultSpec = new p1_2(15, z_2.d, 2);
}
