// Stand-in for the R8-merged foundation.layout composables (r1.b_2): a = BoxWithConstraints(modifier,
// contentAlignment, content) whose constant propagateMinConstraints and default mask R8 dropped,
// d = Spacer(modifier), k = imePadding. Hands on to the real composables.
package r1;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        int defaults = (contentAlignment == null ? 2 : 0) | 4;
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed, defaults);
    }

    public static void d(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }

    /** imePadding() */
    public static Modifier k(Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier); }
}
