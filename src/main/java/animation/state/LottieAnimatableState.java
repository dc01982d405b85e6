/*
 * Holds the playback state of a Lottie animation in Compose state fields and advances it frame by
 * frame. advanceFrame turns the time since the last frame into a progress step, scaled by the
 * direction state. It moves progressOffset by that step and, when the step crosses an end, counts
 * whole iterations and either wraps or stops. setProgressOffset publishes the offset to progress,
 * rounded down to a whole frame when snapping is on.
 */
package animation.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kotlin.ranges.RangesKt;

public final class LottieAnimatableState implements State {
    public final MutableState isAnimating;
    public final MutableState iteration;
    public final MutableState iterations;
    public final MutableState isAtEnd;
    public final MutableState compositionState;
    public final MutableState speed;
    public final MutableState useSnapping;
    public final State direction;
    public final MutableState composition;
    public final MutableState progressOffset;
    public final MutableState progress;
    public final MutableState lastFrameNanos;
    public final State totalDuration;
    public final Mutex mutex;

    /**
     * compositionState starts null, and in that case advanceFrame uses 1.0 as the maximum.
     */
    public final ProgressRange getProgressRange() {
        return (ProgressRange) ((MutableState) this.compositionState).getValue();
    }

    public final float getTotalDuration() {
        return ((Number) this.totalDuration.getValue()).floatValue();
    }

    public final int getIteration() {
        return ((Number) ((MutableState) this.iteration).getValue()).intValue();
    }

    public final float getSpeed() {
        return ((Number) ((MutableState) this.speed).getValue()).floatValue();
    }

    public final void setIteration(int i) {
        ((MutableState) this.iteration).setValue(i);
    }

    /**
     * The raw value stays in progressOffset, which advanceFrame keeps stepping from, so rounding
     * to frames never builds up. Only progress receives the rounded copy, and getValue reads
     * progress.
     */
    public final void setProgressOffset(float f) {
        ((MutableState) this.progressOffset).setValue(Float.valueOf(f));
        if (((Boolean) ((MutableState) this.useSnapping).getValue()).booleanValue()) {
            com.airbnb.lottie.LottieComposition currentComposition = (com.airbnb.lottie.LottieComposition) ((MutableState) this.composition).getValue();
            if (currentComposition != null) {
                // Rounds down to a whole frame step: with 60 frames the step is 1/60, so 0.11
                // loses 0.01 and becomes 0.10.
                f -= f % (1 / currentComposition.getDurationFrames());
            }
        }
        ((MutableState) this.progress).setValue(Float.valueOf(f));
    }

    @Override // androidx.compose.runtime.b3_2
    public final Object getValue() {
        return Float.valueOf(((Number) ((MutableState) this.progress).getValue()).floatValue());
    }

    public LottieAnimatableState() {
        Boolean bool = Boolean.FALSE;
        this.isAnimating = androidx.compose.runtime.b_2.A(bool);
        Integer num = 1;
        this.iteration = androidx.compose.runtime.b_2.A(num);
        this.iterations = androidx.compose.runtime.b_2.A(num);
        this.isAtEnd = androidx.compose.runtime.b_2.A(bool);
        this.compositionState = androidx.compose.runtime.b_2.A(null);
        this.speed = androidx.compose.runtime.b_2.A(Float.valueOf(1.0f));
        this.useSnapping = androidx.compose.runtime.b_2.A(bool);
        this.direction = androidx.compose.runtime.b_2.s(new ProgressLambda(this, 1));
        this.composition = androidx.compose.runtime.b_2.A(null);
        Float valueOf = Float.valueOf(0.0f);
        this.progressOffset = androidx.compose.runtime.b_2.A(valueOf);
        this.progress = androidx.compose.runtime.b_2.A(valueOf);
        this.lastFrameNanos = androidx.compose.runtime.b_2.A(Long.MIN_VALUE);
        this.totalDuration = androidx.compose.runtime.b_2.s(new ProgressLambda(this, 0));
        androidx.compose.runtime.b_2.s(new ProgressLambda(this, 2));
        this.mutex = MutexKt.Mutex(false);
    }

    /**
     * Returns false only when the step would pass the given iteration count. A null composition
     * returns true and leaves the frame clock untouched.
     */
    public static final boolean advanceFrame(LottieAnimatableState state, int iterations, long frameNanos) {
        com.airbnb.lottie.LottieComposition currentComposition = (com.airbnb.lottie.LottieComposition) ((MutableState) state.composition).getValue();
        if (currentComposition == null) {
            return true;
        }
        MutableState lastFrame = state.lastFrameNanos;
        long elapsedNanos = ((Number) ((MutableState) lastFrame).getValue()).longValue() == Long.MIN_VALUE ? 0L
                : frameNanos - ((Number) ((MutableState) lastFrame).getValue()).longValue();
        ((MutableState) lastFrame).setValue(frameNanos);
        state.getProgressRange();
        ProgressRange progressRange = state.getProgressRange();
        float maxProgress;
        if (progressRange != null) {
            maxProgress = progressRange.max;
        } else {
            maxProgress = 1.0f;
        }
        // Long division first cuts the nanoseconds to whole milliseconds. For example, 16,666,667
        // ns becomes 16 ms, and with a duration of 1000 the step is 0.016.
        float progressDelta = elapsedNanos / 1000000 / currentComposition.getDuration();
        State directionState = state.direction;
        float offsetDelta = ((Number) directionState.getValue()).floatValue() * progressDelta;
        float directionValue = ((Number) directionState.getValue()).floatValue();
        MutableState offsetState = state.progressOffset;
        float overshoot;
        // Overshoot is how far the new offset would pass the end it is heading for: below 0 when
        // running backward, above maxProgress when running forward. A negative value means the
        // offset is still inside the range.
        if (directionValue < 0.0f) {
            overshoot = 0.0f - (((Number) ((MutableState) offsetState).getValue()).floatValue() + offsetDelta);
        } else {
            overshoot = ((Number) ((MutableState) offsetState).getValue()).floatValue() + offsetDelta - maxProgress;
        }
        if (overshoot < 0.0f) {
            // The old offset is clamped to 0..maxProgress before the step is added.
            state.setProgressOffset(RangesKt.coerceIn(((Number) ((MutableState) offsetState).getValue()).floatValue(), 0.0f, maxProgress) + offsetDelta);
            return true;
        }
        float range = maxProgress - 0.0f;
        // An overshoot of zero or more counts as one finished iteration, plus one more for each
        // further whole range. With max 1, an overshoot of 2.3 passes 3 iterations and leaves 0.3.
        int wraps = (int) (overshoot / range);
        int iterationsPassed = wraps + 1;
        if (state.getIteration() + iterationsPassed > iterations) {
            // Past the limit, the offset is set to the totalDuration value and the iteration is
            // pinned at the limit.
            state.setProgressOffset(state.getTotalDuration());
            state.setIteration(iterations);
            return false;
        }
        state.setIteration(state.getIteration() + iterationsPassed);
        float remainder = overshoot - wraps * range;
        // With max 1 and a remainder of 0.05, the offset becomes 0.05 going forward and 0.95 going
        // backward.
        state.setProgressOffset(((Number) directionState.getValue()).floatValue() < 0.0f ? maxProgress - remainder : 0.0f + remainder);
        return true;
    }

    public static final void setPlaying(LottieAnimatableState lottieAnimatableState, boolean playing) {
        ((MutableState) lottieAnimatableState.isAnimating).setValue(Boolean.valueOf(playing));
    }
}
