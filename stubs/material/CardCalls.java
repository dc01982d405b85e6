// Calls material's Card, whose JVM name is mangled (inline-class parameters), for the CardStyles facade
// (CardStyles.kt); passes $changed/$default through as the call site gives them.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import obfcompose.Lib;

public final class CardCalls {
    private CardCalls() {}

    private static final class H {
        static final MethodHandle CARD = Lib.find(androidx.compose.material.CardKt.class, "Card",
                Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
                Composer.class, int.class, int.class);
    }

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
    public static void card(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        Lib.call(H.CARD, modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
