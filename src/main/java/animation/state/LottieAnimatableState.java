package animation.state;

import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.b3_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.p2_2;

import render.Mutex;

import app.ui5.InsuranceScreenKt;

/**
 * Observable playback state; getValue exposes the possibly snapped progress, not progressOffset.
 */
public final class LottieAnimatableState implements b3_2 {
    public final a1_2 isAnimating;
    public final a1_2 iteration;
    public final a1_2 iterations;
    public final a1_2 isAtEnd;
    public final a1_2 compositionState;
    public final a1_2 speed;
    public final a1_2 useSnapping;
    public final f0_2 direction;
    public final a1_2 composition;
    public final a1_2 progressOffset;
    public final a1_2 progress;
    public final a1_2 lastFrameNanos;
    public final f0_2 totalDuration;
    public final Mutex mutex;

    public final ProgressRange getProgressRange() {
        return (ProgressRange) ((p2_2) this.compositionState).getValue();
    }

    public final float getTotalDuration() {
        return ((Number) this.totalDuration.getValue()).floatValue();
    }

    public final int getIteration() {
        return ((Number) ((p2_2) this.iteration).getValue()).intValue();
    }

    public final float getSpeed() {
        return ((Number) ((p2_2) this.speed).getValue()).floatValue();
    }

    public final void setIteration(int i) {
        ((p2_2) this.iteration).setValue(i);
    }

    public final void setProgressOffset(float f) {
        ((p2_2) this.progressOffset).setValue(Float.valueOf(f));
        // Only the published progress is snapped; progressOffset keeps the unsnapped value.
        if (((Boolean) ((p2_2) this.useSnapping).getValue()).booleanValue()) {
            com.airbnb.lottie.LottieComposition currentComposition = (com.airbnb.lottie.LottieComposition) ((p2_2) this.composition).getValue();
            if (currentComposition != null) {
                f -= f % (1 / currentComposition.getDurationFrames());
            }
        }
        ((p2_2) this.progress).setValue(Float.valueOf(f));
    }

    @Override // androidx.compose.runtime.b3_2
    public final Object getValue() {
        return Float.valueOf(((Number) ((p2_2) this.progress).getValue()).floatValue());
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
        this.mutex = new Mutex();
    }

    public static final boolean advanceFrame(LottieAnimatableState state, int iterations, long frameNanos) {
        com.airbnb.lottie.LottieComposition currentComposition = (com.airbnb.lottie.LottieComposition) ((p2_2) state.composition).getValue();
        // Without a composition nothing advances, but true keeps playback going.
        if (currentComposition == null) {
            return true;
        }
        a1_2 lastFrame = state.lastFrameNanos;
        // The MIN_VALUE sentinel marks the first frame: elapsed is 0 and this frame becomes the
        // baseline.
        long elapsedNanos = ((Number) ((p2_2) lastFrame).getValue()).longValue() == Long.MIN_VALUE ? 0L
                : frameNanos - ((Number) ((p2_2) lastFrame).getValue()).longValue();
        ((p2_2) lastFrame).setValue(frameNanos);
        state.getProgressRange();
        ProgressRange progressRange = state.getProgressRange();
        float maxProgress;
        if (progressRange != null) {
            maxProgress = progressRange.max;
        } else {
            maxProgress = 1.0f;
        }
        // Nanoseconds truncate to whole milliseconds before dividing by b(); for example,
        // 16,666,667 ns counts as 16.
        float progressDelta = elapsedNanos / 1000000 / currentComposition.getDuration();
        f0_2 directionState = state.direction;
        float offsetDelta = ((Number) directionState.getValue()).floatValue() * progressDelta;
        float directionValue = ((Number) directionState.getValue()).floatValue();
        a1_2 offsetState = state.progressOffset;
        float overshoot;
        // Overshoot is how far past the edge in the travel direction the new offset lands;
        // negative means it stays in range.
        if (directionValue < 0.0f) {
            overshoot = 0.0f - (((Number) ((p2_2) offsetState).getValue()).floatValue() + offsetDelta);
        } else {
            overshoot = ((Number) ((p2_2) offsetState).getValue()).floatValue() + offsetDelta - maxProgress;
        }
        if (overshoot < 0.0f) {
            // Still in range: the old offset is clamped to [0, max] before the delta is added.
            state.setProgressOffset(InsuranceScreenKt.coerceIn(((Number) ((p2_2) offsetState).getValue()).floatValue(), 0.0f, maxProgress) + offsetDelta);
            return true;
        }
        float range = maxProgress - 0.0f;
        // Each full range inside the overshoot is one wrap. For example, with max 1 and overshoot
        // 2.3, there are 2 wraps, 3 iterations passed and a remainder of 0.3.
        int wraps = (int) (overshoot / range);
        int iterationsPassed = wraps + 1;
        // Past the iteration limit, the offset moves to the total duration, the iteration pins at
        // the limit, and false signals a stop.
        if (state.getIteration() + iterationsPassed > iterations) {
            state.setProgressOffset(state.getTotalDuration());
            state.setIteration(iterations);
            return false;
        }
        state.setIteration(state.getIteration() + iterationsPassed);
        float remainder = overshoot - wraps * range;
        // Reverse playback resumes at max minus the remainder, forward playback at the remainder.
        state.setProgressOffset(((Number) directionState.getValue()).floatValue() < 0.0f ? maxProgress - remainder : 0.0f + remainder);
        return true;
    }

    public static final void setPlaying(LottieAnimatableState lottieAnimatableState, boolean playing) {
        ((p2_2) lottieAnimatableState.isAnimating).setValue(Boolean.valueOf(playing));
    }
}
