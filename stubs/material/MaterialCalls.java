// Calls the compiled material composables whose JVM names are mangled (inline-class parameters), for the
// facades in Material.kt; passes $changed/$default through as the call site gives them.
package material;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import obfcompose.Lib;

public final class MaterialCalls {
    private MaterialCalls() {}

    private static final class H {
        static final MethodHandle SPINNER = Lib.find(androidx.compose.material.ProgressIndicatorKt.class, "CircularProgressIndicator",
                Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);
        static final MethodHandle FAB = Lib.find(androidx.compose.material.FloatingActionButtonKt.class, "FloatingActionButton",
                Function0.class, Modifier.class, MutableInteractionSource.class, Shape.class, long.class, long.class,
                FloatingActionButtonElevation.class, Function2.class, Composer.class, int.class, int.class);
        static final MethodHandle DECORATION = Lib.find(TextFieldDefaults.class, "OutlinedTextFieldDecorationBox", String.class,
                Function2.class, boolean.class, boolean.class, VisualTransformation.class, InteractionSource.class, boolean.class,
                Function2.class, Function2.class, Function2.class, Function2.class, TextFieldColors.class, PaddingValues.class,
                Function2.class, Composer.class, int.class, int.class, int.class);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap). */
    public static void spinner(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        Lib.call(H.SPINNER, modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults);
    }

    /** FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation, content). */
    public static void fab(Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, Shape shape,
            long backgroundColor, long contentColor, Object elevation, Function2 content, Composer composer, int changed, int defaults) {
        Lib.call(H.FAB, onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation, content, composer,
                changed, defaults);
    }

    /** OutlinedTextFieldDecorationBox, enabled, single-line, untransformed and not in error. */
    public static void outlinedDecoration(String value, Function2 innerTextField, InteractionSource interactionSource,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors,
            PaddingValues contentPadding, Function2 border, Composer composer, int changed, int changed1, int defaults) {
        // The arguments follow the library's order: the two true values are enabled and
        // singleLine, and the false after the interaction source is isError.
        Lib.call(H.DECORATION, TextFieldDefaults.INSTANCE, value, innerTextField, true, true, VisualTransformation.Companion.getNone(),
                interactionSource, false, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, border, composer,
                changed, changed1, defaults);
    }
}
