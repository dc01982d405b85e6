/*
 * Lays out one child during an enter/exit visibility transition, animating its size, offset,
 * center, alpha, scale and transform origin. On a lookahead pass it only measures the child and
 * stores the size in lastSize. On a normal pass, while isVisible returns true, it drives the
 * deferred motions toward that stored size and places the child with the resulting layer values;
 * otherwise it places the child unchanged. The alignment that positions a growing or shrinking
 * child is picked once per transition and cleared when the transition settles, and reset()
 * restores lastSize to its sentinel.
 */
package app.animation2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.j1_2;

import app.align.AlignmentRule;
import app.align.AlignmentRules;
import kotlin.jvm.functions.Function0;
import app.graphics.PivotPoint;
import app.layout.LayoutResult;
import app.layout.MeasureContext;
import app.layout.MeasureTarget;
import app.layout.MeasuredChild;
import app.maps.EmptyMapValue;
import app.motion.AnimationValue;
import app.motion.CurrencyInfo;
import app.motion.DeferredMotion;
import app.units.Direction;
import app.units.PackedConstraints;
import app.units.PackedOffset;
import app.units.PackedSize;

public final class EnterExitTransitionNode extends AnimatedLayoutNode {
    /**
     * This is null while no transition is running; once measure sets it, it stays fixed for the
     * rest of that transition.
     */
    public AlignmentRule alignment;
    public CurrencyInfo transition;
    public DeferredMotion sizeChanges;
    public DeferredMotion centerChanges;
    public DeferredMotion offsetChanges;
    public RideType enterData;
    public Marker2 exitData;
    public Function0 isVisible;
    public TransitionLayerState state;
    /**
     * Packed size with width in the high 32 bits and height in the low 32. It holds the sentinel
     * set in the constructor until a lookahead pass stores a measurement.
     */
    public long lastSize;
    /**
     * Passed as the first argument to the size motion; exitChanges plays the same role for the
     * offset motion.
     */
    public final DriverTicketClientViewNetworkModelCompanion enterChanges;
    public final DriverTicketClientViewNetworkModelCompanion exitChanges;

    public EnterExitTransitionNode(CurrencyInfo transition, DeferredMotion aux, DeferredMotion aux2, DeferredMotion aux3, RideType enter, Marker2 exit, Function0 visible, TransitionLayerState state) {
        super(0);
        this.transition = transition;
        this.sizeChanges = aux;
        this.centerChanges = aux2;
        this.offsetChanges = aux3;
        this.enterData = enter;
        this.exitData = exit;
        this.isVisible = visible;
        this.state = state;
        this.lastSize = androidx.compose.animation.c_2.a;
        PackedConstraints.make(0, 0, 15);
        this.enterChanges = new DriverTicketClientViewNetworkModelCompanion(this, 0);
        this.exitChanges = new DriverTicketClientViewNetworkModelCompanion(this, 1);
    }

    /**
     * A PreEnter-to-Visible segment prefers the enter transition's size-change alignment and falls
     * back to the exit one; any other segment checks the exit alignment first. Returns null when
     * neither side defines a size change.
     */
    public final AlignmentRule computeAlignmentAtStart() {
        if (this.transition.segment().isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            VerticalSegment enterChange = this.enterData.data.changeSize;
            if (enterChange != null) {
                return enterChange.alignment;
            }
            VerticalSegment exitChange = this.exitData.data.changeSize;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            VerticalSegment exitChange = this.exitData.data.changeSize;
            if (exitChange != null) {
                return exitChange.alignment;
            }
            VerticalSegment enterChange = this.enterData.data.changeSize;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasureTarget measurable, long constraints) {
        // When the current state equals the target state no transition is running, so the
        // alignment is dropped and chosen afresh for the next transition.
        if (this.transition.currentState() == ((MutableState) this.transition.targetState).getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            AlignmentRule startAlignment = computeAlignmentAtStart();
            // With no size-change alignment on either side, the child is aligned to the top start.
            this.alignment = startAlignment == null ? AlignmentRules.TOP_START : startAlignment;
        }

        boolean lookingAhead = scope.isLookingAhead();
        EmptyMapValue noLines = EmptyMapValue.INSTANCE;
        if (lookingAhead) {
            MeasuredChild placeable = measurable.measure(constraints);
            // Packs the size: width 200 and height 100 give (200 << 32) | 100, and the shifts
            // below unpack 200 and 100 again.
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            // Stored so that the following normal pass animates toward the lookahead size.
            this.lastSize = measuredSize;
            return scope.layout((int) (measuredSize >> 32), (int) (0xffffffffL & measuredSize), noLines,
                    new androidx.compose.foundation.lazy.layout.o_2(placeable, 5));
        }
        if ((Boolean) this.isVisible.invoke()) {
            TransitionLayerState layerState = this.state;
            DeferredMotion alphaAnimation = layerState.alphaAnimation;
            RideType enter = layerState.enter;
            Marker2 exit = layerState.exit;
            AnimationValue alphaValue = alphaAnimation != null
                    ? alphaAnimation.animate(new SpecSelector(enter, exit, 0), new SpecSelector(enter, exit, 1)) : null;
            DeferredMotion scaleAnimation = layerState.scaleAnimation;
            AnimationValue scaleValue = scaleAnimation != null
                    ? scaleAnimation.animate(new SpecSelector(enter, exit, 2), new SpecSelector(enter, exit, 3)) : null;
            Object currentState = layerState.transition.currentState();
            TransitionData enterTransitionData = enter.data;
            PivotPoint pivot;
            // The pivot follows the same preference as the alignment. Before entering, the enter
            // scale is checked first; otherwise the exit scale is. With no scale on either side
            // the pivot is null.
            if (currentState == VisibilityPhase.PreEnter) {
                ScaleData enterScale = enterTransitionData.scale;
                if (enterScale != null) {
                    pivot = new PivotPoint(enterScale.transformOrigin);
                } else {
                    ScaleData exitScale = exit.data.scale;
                    if (exitScale != null) {
                        pivot = new PivotPoint(exitScale.transformOrigin);
                    } else {
                        pivot = null;
                    }
                }
            } else {
                ScaleData exitScale = exit.data.scale;
                if (exitScale != null) {
                    pivot = new PivotPoint(exitScale.transformOrigin);
                } else {
                    ScaleData enterScale = enterTransitionData.scale;
                    if (enterScale != null) {
                        pivot = new PivotPoint(enterScale.transformOrigin);
                    } else {
                        pivot = null;
                    }
                }
            }
            DeferredMotion originAnimation = layerState.originAnimation;
            AnimationValue originValue = originAnimation != null
                    ? originAnimation.animate(TransitionSpecs.sizeFrom, new j1_2(pivot, enter, exit, 9)) : null;
            // Bundles the animated alpha, scale and origin values for the placement step; any of
            // them may be null when its motion is absent.
            j1_2 layerBlock = new j1_2(alphaValue, scaleValue, originValue, 8);

            MeasuredChild placeable = measurable.measure(constraints);
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            long target;
            // The target is the lookahead size when one was recorded, and this pass's own
            // measurement otherwise.
            if (!PackedSize.sameSize(this.lastSize, androidx.compose.animation.c_2.a)) {
                target = this.lastSize;
            } else {
                target = measuredSize;
            }

            DeferredMotion sizeChanges = this.sizeChanges;
            AnimationValue sizeAnimationValue;
            if (sizeChanges != null) {
                IntArgument sizeTarget = new IntArgument(this, target, 0);
                sizeAnimationValue = sizeChanges.animate(this.enterChanges, sizeTarget);
            } else {
                sizeAnimationValue = null;
            }

            // The animated size, or the measured size when size is not animated, is clamped to the
            // incoming constraints before layout.
            long finalSize = PackedConstraints.constrain(constraints,
                    sizeAnimationValue != null ? ((PackedSize) sizeAnimationValue.getValue()).packed : measuredSize);

            DeferredMotion centerChanges = this.centerChanges;
            long zero = 0L;
            // The center offset is zero when there is no center motion.
            long center = centerChanges != null
                    ? ((PackedOffset) centerChanges.animate(TransitionSpecs.centerTo, new IntArgument(this, target, 1)).getValue()).packed
                    : 0L;

            DeferredMotion offsetChanges = this.offsetChanges;
            long animatedOffset;
            if (offsetChanges != null) {
                IntArgument offsetTarget = new IntArgument(this, target, 2);
                animatedOffset = ((PackedOffset) offsetChanges.animate(this.exitChanges, offsetTarget).getValue()).packed;
            } else {
                animatedOffset = 0L;
            }

            AlignmentRule currentAlignment = this.alignment;
            // The final offset is where the alignment places the constrained size inside the
            // target size, plus the animated slide offset. With no alignment only the slide offset
            // applies. Layout direction is always left-to-right here.
            long finalOffset = PackedOffset.plus(
                    currentAlignment != null ? currentAlignment.align(target, finalSize, Direction.Ltr) : zero, animatedOffset);
            return scope.layout((int) (finalSize >> 32), (int) (finalSize & 0xffffffffL), noLines,
                    new io.ktor.utils.io.g_2(placeable, finalOffset, center, layerBlock, 1));
        }
        // When the child is not visible it is placed at its own measured size with no animation.
        MeasuredChild placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, noLines,
                new androidx.compose.foundation.lazy.layout.o_2(placeable, 6));
    }

    @Override
    public final void reset() {
        // Restoring the sentinel makes the next normal pass use its own measurement until another
        // lookahead stores a size.
        this.lastSize = androidx.compose.animation.c_2.a;
    }
}
