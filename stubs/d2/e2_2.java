// Stand-in for the R8-merged material composables (d2.e2_2): b = Button (R8 dropped the always-null
// interaction source), c = Surface, e = Divider, h = MaterialTheme, k = Card, l = clickable Surface, m = IconButton,
// v = SwitchDefaults.colors, w = FloatingActionButtonDefaults.elevation. Hands on to the real
// material composables, passing $changed/$default through.
// Delegates to app.pipeline2.e2_2, the one copy of this stand-in.
package d2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import obfcompose.Lib;

public final class e2_2 {
    private e2_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        app.pipeline2.e2_2.b(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation, Object content, Composer composer, int changed, int defaults) {
        app.pipeline2.e2_2.c(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        app.pipeline2.e2_2.e(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    /** e with the colour boxed (a Color) */
    public static void e(Modifier modifier, Object color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        e(modifier, ColorArgs.packedColor(color), thickness, startIndent, composer, changed, defaults);
    }

    public static void k(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, Object content, Composer composer, int changed, int defaults) {
        app.pipeline2.e2_2.k(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }

    public static void l(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        app.pipeline2.e2_2.l(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content, composer, changed, defaults);
    }

    /**
     * h takes shapes before typography, while material's MaterialTheme takes colors, typography,
     * shapes, and h has no defaults mask.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(androidx.compose.material.Colors colors, androidx.compose.material.Shapes shapes, androidx.compose.material.Typography typography, Function2 content, Composer composer, int changed) {
        app.pipeline2.e2_2.h(colors, shapes, typography, content, composer, changed);
    }

    /**
     * m has no modifier and no defaults mask, unlike material's IconButton, which takes both.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(Function0 onClick, boolean enabled, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        app.pipeline2.e2_2.m(onClick, enabled, interactionSource, content, composer, changed);
    }

    public static Object w(Number defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation, Composer composer, int changed, int defaults) {
        return app.pipeline2.e2_2.w(defaultElevation, pressedElevation, hoveredElevation, focusedElevation, composer, changed, defaults);
    }

    /** v with the colours boxed (Colors from the theme objects) */
    public static androidx.compose.material.SwitchColors v(Object checkedThumbColor, Object checkedTrackColor, float checkedTrackAlpha, Object uncheckedThumbColor, Object uncheckedTrackColor, Composer composer, int defaults) {
        return v(ColorArgs.packedColor(checkedThumbColor), ColorArgs.packedColor(checkedTrackColor), checkedTrackAlpha,
                ColorArgs.packedColor(uncheckedThumbColor), ColorArgs.packedColor(uncheckedTrackColor), composer, defaults);
    }

    /**
     * v takes only the checked and unchecked thumb and track colours and the checked track alpha,
     * and no changed mask; material's SwitchDefaults.colors also takes the unchecked track alpha
     * and the disabled colours.
     */
    public static androidx.compose.material.SwitchColors v(long checkedThumbColor, long checkedTrackColor, float checkedTrackAlpha, long uncheckedThumbColor, long uncheckedTrackColor, Composer composer, int defaults) {
        return app.pipeline2.e2_2.v(checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor, composer, defaults);
    }
}
