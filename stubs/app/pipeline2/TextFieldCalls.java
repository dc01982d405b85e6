// Stands in for material's TextField in the shrunk build's cut-down form that keeps the visual transformation and
// the shape (R8 dropped readOnly, trailingIcon, isError and minLines, whose default bits stay set in the mask);
// a null shape takes its default. Hands on to the real TextField.
package app.pipeline2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldCalls {
    private TextFieldCalls() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void transformed(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed,
            int changed1, int defaults) {
        int mask = defaults;
        if (shape == null) mask |= 1 << 18;
        if (visualTransformation == null) {
            visualTransformation = VisualTransformation.Companion.getNone();
        }
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon, null, false,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1, interactionSource, shape, colors,
                composer, changed, changed1, mask);
    }
}
