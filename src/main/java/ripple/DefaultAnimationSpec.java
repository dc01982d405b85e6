/*
 * A shared 15 ms tween with no delay, eased by z_2.d.
 */
package ripple;

import androidx.compose.animation.core.TweenSpec;
import k1.z_2;

public abstract class DefaultAnimationSpec {
    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, z_2.d);
}
