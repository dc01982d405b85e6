// Stand-in for the R8-renamed PainterResources_androidKt (app.ui4.wd_2): c = painterResource(id), which reads vector
// and bitmap drawables alike (the callers pass both); a = BasicTextField(String) with R8's argument list (the
// cancel sheet's comment field: value, callback, modifier, style, keyboard options, line limit, decoration box).
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class wd_2 {
    private wd_2() {}

    public static Painter c(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            Object unused3, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, Object minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1,
            int defaults) {
        CommentTextField.basicTextField(value, onValueChange, modifier, textStyle, keyboardOptions, maxLines,
                decorationBox, composer);
    }
}
