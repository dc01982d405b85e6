package app.animation2;

import app.align.AlignmentRules;
import app.align.BiasRule;
import app.align.HorizontalRule;
import kotlin.jvm.functions.Function1;
import app.motion.ConverterRegistry;
import app.motion.FiniteMotionSpec;
import app.motion.MotionSpec;
import app.motion.MotionSpecs;
import app.motion.SpringMotionSpec;
import app.motion.ValueConverter;
import app.units.PackedOffset;
import app.units.PackedSize;

/**
 * Shared springs and factories for enter and exit transitions.
 */
public abstract class TransitionDefaults {
    public static final ValueConverter converter;
    public static final SpringMotionSpec defaultSpring;
    public static final SpringMotionSpec offsetSpring;
    public static final SpringMotionSpec sizeSpring;

    static {
        TransitionSpecs scaleFrom = TransitionSpecs.scaleFrom;
        TransitionSpecs scaleTo = TransitionSpecs.scaleTo;
        ValueConverter registryConverter = ConverterRegistry.defaultConverter;
        converter = new ValueConverter(scaleFrom, scaleTo);
        defaultSpring = MotionSpecs.spring(5, null);
        long offset = 1;
        // both halves of the packed value hold 1
        long packed = offset & 0xffffffffL | offset << 32;
        offsetSpring = MotionSpecs.spring(1, new PackedOffset(packed));
        sizeSpring = MotionSpecs.spring(1, new PackedSize(packed));
    }

    public static RideType slideIn(FiniteMotionSpec spec, int mask) {
        MotionSpec animationSpec = spec;
        // Bit 0 of mask swaps the given spec for a spring with a one-by-one size.
        if ((mask & 1) != 0) {
            long offset = 1;
            animationSpec = MotionSpecs.spring(1, new PackedSize(offset & 0xffffffffL | offset << 32));
        }
        HorizontalRule edge = AlignmentRules.END;
        // edge is always END. Unless END equals START, edge.equals(edge) holds, so CENTER_END is
        // chosen and CENTER is never reached.
        return slideInData(animationSpec, edge.equals(AlignmentRules.START) ? AlignmentRules.CENTER_START
                : edge.equals(edge) ? AlignmentRules.CENTER_END : AlignmentRules.CENTER, new TransitionSpecs(1, 18));
    }

    public static final RideType slideInData(MotionSpec initialOffset, BiasRule alignment, Function1 slideSpec) {
        // Only the third TransitionData slot is filled. enterTransition and exitTransition fill
        // the first slot; the offset factories fill the second.
        return new RideType(new TransitionData(null, null, new VerticalSegment(initialOffset, alignment, slideSpec), null, null, 59));
    }

    public static RideType enterTransition(FiniteMotionSpec enterAnimation, int mask) {
        // Bit 0 of mask selects spring(5, null), the same spec as defaultSpring.
        MotionSpec animationSpec = (mask & 1) != 0 ? MotionSpecs.spring(5, null) : enterAnimation;
        return new RideType(new TransitionData(new DriverTicketCostNetworkModel(animationSpec), null, null, null, null, 62));
    }

    public static Marker2 exitTransition(FiniteMotionSpec exitAnimation, int mask) {
        MotionSpec animationSpec = (mask & 1) != 0 ? MotionSpecs.spring(5, null) : exitAnimation;
        return new Marker2(new TransitionData(new DriverTicketCostNetworkModel(animationSpec), null, null, null, null, 62));
    }

    /**
     * Mirrors slideIn and likewise resolves to CENTER_END.
     */
    public static Marker2 slideOut(FiniteMotionSpec targetSlide, int mask) {
        MotionSpec animationSpec = targetSlide;
        if ((mask & 1) != 0) {
            long targetOffset = 1;
            animationSpec = MotionSpecs.spring(1, new PackedSize(targetOffset & 0xffffffffL | targetOffset << 32));
        }
        HorizontalRule edge = AlignmentRules.END;
        return slideOutData(animationSpec, edge.equals(AlignmentRules.START) ? AlignmentRules.CENTER_START
                : edge.equals(edge) ? AlignmentRules.CENTER_END : AlignmentRules.CENTER, new TransitionSpecs(1, 19));
    }

    public static final Marker2 slideOutData(MotionSpec targetOffset, BiasRule alignment, Function1 slideSpec) {
        return new Marker2(new TransitionData(null, null, new VerticalSegment(targetOffset, alignment, slideSpec), null, null, 59));
    }

    public static Marker2 exitAsStart() {
        long offset = 1;
        // Slides out toward BOTTOM_END, using TransitionSpecs.offsetTo for the target.
        return slideOutData(MotionSpecs.spring(1, new PackedSize(offset & 0xffffffffL | offset << 32)),
                AlignmentRules.BOTTOM_END, TransitionSpecs.offsetTo);
    }

    public static final RideType DefaultOffsetAnimationEnter(MotionSpec offset, Function1 spec) {
        return new RideType(new TransitionData(null, new GeoPosition(offset, spec), null, null, null, 61));
    }

    public static final RideType offsetEnter(MotionSpec offset, Function1 spec) {
        return DefaultOffsetAnimationEnter(offset, new androidx.compose.runtime.x0_2(5, spec));
    }

    public static RideType rectIn(FiniteMotionSpec offset, int mask) {
        MotionSpec animationSpec = offset;
        if ((mask & 1) != 0) {
            long newOffset = 1;
            // Offset variants use PackedOffset where the slide factories use PackedSize.
            animationSpec = MotionSpecs.spring(1, new PackedOffset(newOffset & 0xffffffffL | newOffset << 32));
        }
        return offsetEnter(animationSpec, TransitionSpecs.rectTo);
    }

    public static final Marker2 DefaultOffsetAnimationExit(MotionSpec offset, Function1 targetSpec) {
        return new Marker2(new TransitionData(null, new GeoPosition(offset, targetSpec), null, null, null, 61));
    }

    public static final Marker2 offsetExit(MotionSpec offset, Function1 targetSpec) {
        return DefaultOffsetAnimationExit(offset, new androidx.compose.runtime.x0_2(7, targetSpec));
    }

    public static Marker2 centerOut() {
        long newOffset = 1;
        return offsetExit(MotionSpecs.spring(1, new PackedOffset(newOffset & 0xffffffffL | newOffset << 32)), TransitionSpecs.centerFrom);
    }
}
