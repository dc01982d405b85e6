// Stand-in for the R8-renamed material TextFieldKt (app.pipeline2.x7_2): b = TextField(String value, ...);
// R8 dropped the arguments every call site left at their defaults (readOnly, trailingIcon, isError,
// visualTransformation, shape), whose default bits stay set in the mask. Hands on to the real TextField.
package app.pipeline2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x7_2 {
    private x7_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label,
            Function2 placeholder, Function2 leadingIcon, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, TextFieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon, null, false,
                VisualTransformation.Companion.getNone(), keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, null, colors, composer, changed, changed1, defaults);
    }
}
