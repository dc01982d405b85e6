// Stand-in for the R8-merged material composables (app.pipeline2.e2_2): b = Button (R8 dropped the always-null
// interaction source), c = Surface, e = Divider, h = MaterialTheme, k = Card, l = clickable Surface, m = IconButton,
// v = SwitchDefaults.colors, w = FloatingActionButtonDefaults.elevation. Hands on to the real
// material composables, passing $changed/$default through.
package app.pipeline2;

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

    private static final class H {
        static final MethodHandle SURFACE = Lib.find(androidx.compose.material.SurfaceKt.class, "Surface", Modifier.class, Shape.class,
                long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);
        static final MethodHandle CLICKABLE_SURFACE = Lib.find(androidx.compose.material.SurfaceKt.class, "Surface", Function0.class,
                Modifier.class, boolean.class, Shape.class, long.class, long.class, BorderStroke.class, float.class,
                MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class);
        static final MethodHandle CARD = Lib.find(androidx.compose.material.CardKt.class, "Card", Modifier.class, Shape.class,
                long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);
        static final MethodHandle DIVIDER = Lib.find(androidx.compose.material.DividerKt.class, "Divider", Modifier.class, long.class,
                float.class, float.class, Composer.class, int.class, int.class);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Shape shape,
            BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, (MutableInteractionSource) null, elevation, shape, border, colors, contentPadding,
                content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Object content, Composer composer, int changed, int defaults) {
        Lib.call(H.SURFACE, modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }

    /** c with the colour boxed (a Color) and the elevation as any number */
    public static void c(Modifier modifier, Shape shape, Object color, long contentColor, BorderStroke border, Number elevation,
            Object content, Composer composer, int changed, int defaults) {
        c(modifier, shape, d2.ColorArgs.packedColor(color), contentColor, border, elevation.floatValue(), content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        Lib.call(H.DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    public static void k(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation,
            Object content, Composer composer, int changed, int defaults) {
        Lib.call(H.CARD, modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }

    public static void l(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            BorderStroke border, float elevation, MutableInteractionSource interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        Lib.call(H.CLICKABLE_SURFACE, onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource,
                content, composer, changed, defaults);
    }

    /** MaterialTheme(colors, typography, shapes, content); R8 put the shapes before the typography and dropped the mask */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(androidx.compose.material.Colors colors, androidx.compose.material.Shapes shapes,
            androidx.compose.material.Typography typography, Function2 content, Composer composer, int changed) {
        // The changed argument is dropped: MaterialTheme gets 0 for it, so Compose compares every
        // argument instead of trusting the caller's flags. It also gets a defaults mask of 0, so
        // colors, typography and shapes are all used as given.
        androidx.compose.material.MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, 0, 0);
    }

    /** IconButton(onClick, enabled, interactionSource, content); R8 dropped the modifier and the default mask */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(Function0 onClick, boolean enabled, MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed) {
        // The enabled argument has no effect here. Mask value 4 marks IconButton's enabled
        // parameter as defaulted, so it always uses its default of true, and value 2 does the same
        // for the modifier. Value 8, set only when interactionSource is null, lets IconButton fall
        // back to its own default interaction source.
        androidx.compose.material.IconButtonKt.IconButton(onClick, Modifier.Companion, enabled, interactionSource, content, composer,
                changed, 2 | 4 | (interactionSource == null ? 8 : 0));
    }

    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused) */
    public static Object w(Number defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation,
            Composer composer, int changed, int defaults) {
        return Lib.call(H2.FAB_ELEVATION, androidx.compose.material.FloatingActionButtonDefaults.INSTANCE, defaultElevation.floatValue(),
                pressedElevation, hoveredElevation, focusedElevation, composer, changed, defaults);
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedTrackAlpha, uncheckedThumb, uncheckedTrack); R8 dropped the
     * remaining arguments, which all take their defaults (the mask says which) */
    public static androidx.compose.material.SwitchColors v(long checkedThumbColor, long checkedTrackColor, float checkedTrackAlpha,
            long uncheckedThumbColor, long uncheckedTrackColor, Composer composer, int defaults) {
        return (androidx.compose.material.SwitchColors) Lib.call(H2.SWITCH_COLORS, androidx.compose.material.SwitchDefaults.INSTANCE,
                checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor, 0f, 0L, 0L, 0L, 0L,
                composer, 0, 0, defaults | 0x3E0);
    }

    private static final class H2 {
        static final MethodHandle FAB_ELEVATION = Lib.find(androidx.compose.material.FloatingActionButtonDefaults.class, "elevation",
                float.class, float.class, float.class, float.class, Composer.class, int.class, int.class);
        static final MethodHandle SWITCH_COLORS = Lib.find(androidx.compose.material.SwitchDefaults.class, "colors", long.class,
                long.class, float.class, long.class, long.class, float.class, long.class, long.class, long.class, long.class,
                Composer.class, int.class, int.class, int.class);
    }
}
