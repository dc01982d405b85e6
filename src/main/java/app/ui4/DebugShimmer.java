/*
 * Draws a looping shimmer. ShimmerEffect builds a three-stop gradient from the theme badge colour,
 * animates its end point horizontally and hands the brush to a composable lambda supplied by the
 * caller. tag adds a fixed prefix that logError and logInfo share. currentResources reads the
 * Android resources from the composition's context.
 */
package app.ui4;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import animation.AnimationFactory;
import animation.Easings;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import app.graphics.ColorValue;
import color.ColorValues;
import graphics.GradientBrush;
import app.collections.ItemsHelper;
import text.Strings;
import app.ui3.AppTheme;
import app.ui3.ComposeSwitchLambda;
import androidx.compose.runtime.Q2;

public abstract class DebugShimmer {
    /**
     * This follows the lowered Compose calling form: the changed flags decide whether the body
     * runs or Q2.R is called instead. savedFlags is passed on to the restart block registered at
     * the end.
     */
    public static final void ShimmerEffect(ComposableLambda lambda, androidx.compose.runtime.Composer currentComposer, int changed) {
        int savedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) currentComposer;
        Q2.Z(composer, 89772128);
        int flags = changed;

        // The body runs unless both hold: the low two bits of changed equal 2, and Q2.B(composer)
        // returns true.
        if ((flags & 3) != 2 || !Q2.B(composer)) {
            long styleBadge = AppTheme.getStyleBadge();
            float alpha = 0.2f;
            Object brushSolid = ColorValues.box(ColorValue.withAlpha(styleBadge, alpha));
            long styleBadge2 = AppTheme.getStyleBadge();
            Object brushSolid2 = ColorValues.box(styleBadge2);
            long styleBadge3 = AppTheme.getStyleBadge();
            // The stops are faded, full and faded badge colour, so a solid band sits between two
            // edges at 0.2 alpha.
            List brushes = ItemsHelper.listOf(new Object[]{
                    brushSolid,
                    brushSolid2,
                    ColorValues.box(ColorValue.withAlpha(styleBadge3, alpha))});
            InfiniteTransition transitionA = AnimationFactory.rememberTransition(null, composer, 1);

            float from = 0.0f;
            float to = 3000.0f;

            // The value moves from 0 to 3000 under tween(1500, 0, ...), wrapped by repeatable with
            // 6. It is read on each composition to place the gradient's end point.
            State offsetState = AnimationFactory.animateFloat(transitionA, from, to, AnimationFactory.repeatable(AnimationFactory.tween(1500, 0, Easings.DEFAULT, 2), 6), composer, 4536, 8);
            float offset = ((Number) offsetState.getValue()).floatValue();

            savedFlags = flags;
            // Each point packs raw float bits, x in the upper 32 and y in the lower 32. y stays 0,
            // so the gradient is horizontal. At offset 1500 it spans (0, 0) to (1500, 0); at
            // offset 0 both points coincide.
            long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            lambda.invoke(new GradientBrush(brushes, null, start, end, 0), composer, Integer.valueOf(48));
        } else {
            savedFlags = flags;
            Q2.R(composer);
        }
        // Registers a ComposeSwitchLambda holding the same lambda and savedFlags, so Compose can
        // rerun this function by itself when it recomposes.
        androidx.compose.runtime.ScopeUpdateScope updateScope = Q2.t(composer);
        if (updateScope != null) {
            updateScope.updateScope((kotlin.jvm.functions.Function2) new ComposeSwitchLambda(lambda, savedFlags, 0));
        }
    }
    /**
     * Every tag given to logError or logInfo passes through here, so all their Android log entries
     * carry the same fixed prefix.
     */
    public static String tag(String tag) {
        return Strings.concat("SecurityComp10200303: ", tag);
    }
    public static void logError(String tag, String message) {
        Log.e(tag(tag), message);
    }
    public static void logInfo(String tag, String message) {
        Log.i(tag(tag), message);
    }

    /**
     * Returns the resources of the current context.
     */
    public static final Resources currentResources(androidx.compose.runtime.Composer composer) {
        // The first local is read only for its effect on the composer; its value is unused.
        Q2.k(composer, AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // The LocalContext value is cast to Context, and the returned resources belong to that
        // context.
        return ((Context) Q2.k(composer, AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
