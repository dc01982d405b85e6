/*
 * Supplies preset Compose enter and exit transitions and the spring specs they use. Builders that
 * take a mask ignore the given spec when the mask's lowest bit is set and use a preset spring from
 * MotionSpecs instead. The slide-named builders produce expandIn or shrinkOut transitions clipped
 * to bounds around an alignment. The fade builders start or end at alpha 0, and the offset
 * builders wrap the offset function before passing it to the library's slideIn or slideOut.
 */
package app.animation2;

import app.align.AlignmentRules;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;
import app.motion.ConverterRegistry;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.EnterTransition;
import app.motion.MotionSpecs;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.ExitTransition;
import app.units.PackedOffset;
import app.units.PackedSize;

public abstract class TransitionDefaults {
    /**
     * Two-way converter built from the scaleFrom and scaleTo functions.
     */
    public static final TwoWayConverter converter;
    public static final SpringSpec defaultSpring;
    public static final SpringSpec offsetSpring;
    public static final SpringSpec sizeSpring;

    static {
        TransitionSpecs scaleFrom = TransitionSpecs.scaleFrom;
        TransitionSpecs scaleTo = TransitionSpecs.scaleTo;
        TwoWayConverter registryConverter = ConverterRegistry.defaultConverter;
        converter = VectorConvertersKt.TwoWayConverter((Function1) scaleFrom, (Function1) scaleTo);
        defaultSpring = MotionSpecs.spring(5, null);
        long offset = 1;
        // both halves of the packed value hold 1
        long packed = offset & 0xffffffffL | offset << 32;
        offsetSpring = MotionSpecs.spring(1, new PackedOffset(packed));
        sizeSpring = MotionSpecs.spring(1, new PackedSize(packed));
    }

    public static EnterTransition slideIn(FiniteAnimationSpec spec, int mask) {
        FiniteAnimationSpec animationSpec = spec;
        // When the lowest mask bit is set, the given spec is replaced by a size spring holding 1
        // in both halves.
        if ((mask & 1) != 0) {
            long offset = 1;
            animationSpec = MotionSpecs.spring(1, new PackedSize(offset & 0xffffffffL | offset << 32));
        }
        Alignment.Horizontal edge = AlignmentRules.END;
        return slideInData(animationSpec, edge.equals(AlignmentRules.START) ? AlignmentRules.CENTER_START
                : edge.equals(edge) ? AlignmentRules.CENTER_END : AlignmentRules.CENTER, new TransitionSpecs(1, 18));
    }

    /**
     * Clip is passed as true, so content is clipped to the animated bounds as it expands from the
     * alignment; slideSpec supplies the starting size.
     */
    public static final EnterTransition slideInData(FiniteAnimationSpec initialOffset, Alignment alignment, Function1 slideSpec) {
        return EnterExitTransitionKt.expandIn(initialOffset, alignment, true, slideSpec);
    }

    public static EnterTransition enterTransition(FiniteAnimationSpec enterAnimation, int mask) {
        // Mask bit 1 swaps the given spec for the default spring, and the fade starts at alpha 0.
        FiniteAnimationSpec animationSpec = (mask & 1) != 0 ? MotionSpecs.spring(5, null) : enterAnimation;
        return EnterExitTransitionKt.fadeIn(animationSpec, 0.0f);
    }

    public static ExitTransition exitTransition(FiniteAnimationSpec exitAnimation, int mask) {
        // Follows the same mask rule as enterTransition; the fade ends at alpha 0.
        FiniteAnimationSpec animationSpec = (mask & 1) != 0 ? MotionSpecs.spring(5, null) : exitAnimation;
        return EnterExitTransitionKt.fadeOut(animationSpec, 0.0f);
    }

    public static ExitTransition slideOut(FiniteAnimationSpec targetSlide, int mask) {
        FiniteAnimationSpec animationSpec = targetSlide;
        if ((mask & 1) != 0) {
            long targetOffset = 1;
            animationSpec = MotionSpecs.spring(1, new PackedSize(targetOffset & 0xffffffffL | targetOffset << 32));
        }
        Alignment.Horizontal edge = AlignmentRules.END;
        return slideOutData(animationSpec, edge.equals(AlignmentRules.START) ? AlignmentRules.CENTER_START
                : edge.equals(edge) ? AlignmentRules.CENTER_END : AlignmentRules.CENTER, new TransitionSpecs(1, 19));
    }

    /**
     * Counterpart of slideInData: it shrinks toward the alignment with clipping on, and slideSpec
     * supplies the final size.
     */
    public static final ExitTransition slideOutData(FiniteAnimationSpec targetOffset, Alignment alignment, Function1 slideSpec) {
        return EnterExitTransitionKt.shrinkOut(targetOffset, alignment, true, slideSpec);
    }

    /**
     * Fixed exit that shrinks toward the bottom-end corner using the size spring holding 1 on both
     * axes.
     */
    public static ExitTransition exitAsStart() {
        long offset = 1;
        return slideOutData(MotionSpecs.spring(1, new PackedSize(offset & 0xffffffffL | offset << 32)),
                AlignmentRules.BOTTOM_END, TransitionSpecs.offsetTo);
    }

    public static final EnterTransition DefaultOffsetAnimationEnter(FiniteAnimationSpec offset, Function1 spec) {
        return EnterExitTransitionKt.slideIn(offset, spec);
    }

    public static final EnterTransition offsetEnter(FiniteAnimationSpec offset, Function1 spec) {
        // The offset function reaches the library's slideIn only through the wrapper built around
        // it here.
        return DefaultOffsetAnimationEnter(offset, new androidx.compose.runtime.x0_2(5, spec));
    }

    public static EnterTransition rectIn(FiniteAnimationSpec offset, int mask) {
        FiniteAnimationSpec animationSpec = offset;
        // Mask bit 1 substitutes an offset spring rather than a size spring, because this
        // transition animates position.
        if ((mask & 1) != 0) {
            long newOffset = 1;
            animationSpec = MotionSpecs.spring(1, new PackedOffset(newOffset & 0xffffffffL | newOffset << 32));
        }
        return offsetEnter(animationSpec, TransitionSpecs.rectTo);
    }

    public static final ExitTransition DefaultOffsetAnimationExit(FiniteAnimationSpec offset, Function1 targetSpec) {
        return EnterExitTransitionKt.slideOut(offset, targetSpec);
    }

    public static final ExitTransition offsetExit(FiniteAnimationSpec offset, Function1 targetSpec) {
        // Same wrapping as offsetEnter, with a different wrapper kind, before the library's
        // slideOut.
        return DefaultOffsetAnimationExit(offset, new androidx.compose.runtime.x0_2(7, targetSpec));
    }

    /**
     * Fixed exit using the offset spring holding 1 on both axes and the centerFrom offset
     * function.
     */
    public static ExitTransition centerOut() {
        long newOffset = 1;
        return offsetExit(MotionSpecs.spring(1, new PackedOffset(newOffset & 0xffffffffL | newOffset << 32)), TransitionSpecs.centerFrom);
    }
}
