/*
 * A one-argument suspend lambda that loads a composition into a LottieAnimatableState and rewinds
 * its playback when it runs. The state, composition, progress offset and reset flag are captured
 * at construction. create copies them into a fresh instance bound to a new continuation, and
 * invoke runs that copy at once. invokeSuspend stores the composition, sets the offset, puts the
 * iteration back to 1 and stops playing. It clears the frame clock only when the reset flag is
 * set.
 */
package animation.state;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ApplyCompositionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final LottieAnimatableState this$0;
    public final com.airbnb.lottie.LottieComposition $composition;
    public final float $progressOffset;
    public final boolean $resetTime;

    @Override
    public final Continuation create(Continuation continuation) {
        ApplyCompositionSuspend applyCompositionSuspend = ApplyCompositionSuspend.this;
        com.airbnb.lottie.LottieComposition compositionCopy = applyCompositionSuspend.$composition;
        float progressOffsetCopy = applyCompositionSuspend.$progressOffset;
        return new ApplyCompositionSuspend(applyCompositionSuspend.this$0, compositionCopy, progressOffsetCopy, applyCompositionSuspend.$resetTime, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ApplyCompositionSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any state is changed.
        ResultKt.throwOnFailure(obj);
        LottieAnimatableState state = ApplyCompositionSuspend.this.this$0;
        ((MutableState) state.composition).setValue(ApplyCompositionSuspend.this.$composition);
        // Runs after the composition is stored, because with snapping on setProgressOffset rounds
        // against the current composition's frame count.
        state.setProgressOffset(ApplyCompositionSuspend.this.$progressOffset);
        state.setIteration(1);
        LottieAnimatableState.setPlaying(state, false);
        // Long.MIN_VALUE is the value advanceFrame reads as "no previous frame", so the next frame
        // adds zero elapsed time.
        if (ApplyCompositionSuspend.this.$resetTime) {
            ((MutableState) state.lastFrameNanos).setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }

    public ApplyCompositionSuspend(LottieAnimatableState lottieAnimatableState, com.airbnb.lottie.LottieComposition composition, float progressOffset, boolean resetTime, Continuation continuation) {
        super(1, continuation);
        this.this$0 = lottieAnimatableState;
        this.$composition = composition;
        this.$progressOffset = progressOffset;
        this.$resetTime = resetTime;
    }
}
