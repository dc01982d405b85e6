// Stand-in for the R8-merged ComposedModifierKt + ZIndexModifierKt (r2.a_2): c = materializeModifier,
// d = zIndex, handing on to the real functions.
package r2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

public final class a_2 {
    private a_2() {}

    public static Modifier c(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }

    public static Modifier d(Modifier modifier, float zIndex) { return ZIndexModifierKt.zIndex(modifier, zIndex); }
}
