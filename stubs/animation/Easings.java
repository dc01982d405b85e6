// Stands in for Compose's easing curves under the name the code uses for them; DEFAULT is the
// library's default easing, FastOutSlowIn.
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Easings {
    private Easings() {}

    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();
}
