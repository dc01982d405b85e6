/*
 * Renders an animated placeholder row and offers long-packing helpers, alongside abstract
 * text-input hooks for subclasses. RenderPlaceholder drives two theme colours in opposite
 * directions from one infinite transition. It passes both animated states to the row's content
 * lambda. pack and swapFloatHalves store two 32-bit values in one long, with the first in the
 * upper half.
 */
package app.ui4;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import androidx.compose.runtime.State;
import animation.AnimationFactory;
import animation.Easings;
import androidx.compose.animation.core.InfiniteTransition;
import composable.ComposableLambdas;
import androidx.compose.animation.core.Easing;
import app.factory.ScreenFactory;
import app.gallery.GradientRowLambda;
import app.pipeline2.e2_2;
import androidx.compose.ui.Modifier;
import shape.Shapes;
import app.ui3.AppTheme;
import androidx.compose.runtime.Q2;

public abstract class TextInputConfig {
    /**
     * The body runs when changed is non-zero or Q2.B(composer) returns false; otherwise Q2.R is
     * called. Either way, a non-null update scope gets a ScreenFactory holding changed and 29, so
     * Compose can rerun this function.
     */
    public static final void RenderPlaceholder(int changed, androidx.compose.runtime.Composer currentComposer) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) currentComposer;
        Q2.Z(composer, 2072503338);
        if (changed != 0 || !Q2.B(composer)) {
            InfiniteTransition transitionA = AnimationFactory.rememberTransition(null, composer, 1);

            long styleLarge = AppTheme.getStyleLarge();
            long styleBadge = AppTheme.getStyleBadge();
            Easing transitionSpecWithEndState = Easings.DEFAULT;
            // The two states swap their end colours, large to badge and badge to large, under the
            // same tween(600, 0, ...) spec. So the two colours move in opposite directions on one
            // timing.
            State forwardColor = OrderRowView.animateColorState(transitionA, styleLarge, styleBadge, AnimationFactory.repeatable(AnimationFactory.tween(600, 0, transitionSpecWithEndState, 2), 4), null, composer, 4104, 8);

            State backwardColor = OrderRowView.animateColorState(transitionA, AppTheme.getStyleBadge(), AppTheme.getStyleLarge(), AnimationFactory.repeatable(AnimationFactory.tween(600, 0, transitionSpecWithEndState, 2), 4), null, composer, 4104, 8);

            Modifier companion = Modifier.Companion;
            float padding = 16;
            float height = 56;
            long containerColor = 0L;
            long contentColor = 0L;
            float elevation = 0.0f;

            // Receives the modifier chain built from padding 16 and height 56, a rounded shape of
            // 8, and colours and elevation of zero. Its content comes from GradientRowLambda,
            // which holds both colour states, and that is how the animation reaches the row.
            e2_2.c(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(companion, padding, padding, padding, 0.0f, 8), height), 1.0f),
                    Shapes.rounded(8),
                    containerColor,
                    contentColor,
                    null,
                    elevation,
                    ComposableLambdas.create(-2045352819, new GradientRowLambda(forwardColor, backwardColor, 1), composer),
                    composer,
                    1572864,
                    60);
        } else {
            Q2.R(composer);
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = Q2.t(composer);
        if (updateScope != null) {
            final int changedFlags = changed;
            updateScope.updateScope((kotlin.jvm.functions.Function2) new ScreenFactory(changedFlags, 29));
        }
    }

    /**
     * The mask stops a negative y from sign-extending over x. pack(1, -1) is 0x00000001FFFFFFFF;
     * without the mask the result would be -1.
     */
    public static final long pack(int x, int y) {
        return (long) x << 32 | ((long) y & 0xFFFFFFFFL);
    }

    // Converts both packed int halves to float bits.
    public static final long swapFloatHalves(long value) {
        // Each int is widened to float before its bits are taken, so pack(2, 3) becomes
        // 0x4000000040400000, the bits of 2.0f and 3.0f. Ints larger than 2^24 in magnitude may
        // round on the way.
        int xAsInt = (int) (value >> 32);
        int yAsInt = (int) (value & 0xFFFF_FFFFL);
        return pack(
                Float.floatToRawIntBits(xAsInt),
                Float.floatToRawIntBits(yAsInt));
    }

    /**
     * Subclasses supply these text-input hooks. setFilters and setTransformationMethod each return
     * a value of the same type they receive.
     */
    public abstract InputFilter[] setFilters(InputFilter[] inputFilters);

    public abstract void setAllCaps(boolean allCaps);

    public abstract boolean isSingleLine();

    public abstract void setSingleLine(boolean singleLine);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod transformationMethod);
}
