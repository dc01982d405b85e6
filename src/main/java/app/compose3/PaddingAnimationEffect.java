/*
 * A coroutine body that writes Dp lengths into four shared MutableState holders, with the values
 * chosen by stage. create copies the stage and the same four state objects into a fresh instance
 * bound to the new continuation. invoke builds that instance and runs its invokeSuspend at once
 * with Unit. invokeSuspend never suspends: it sets the values and returns Unit in one pass.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import app.ui.density.DpLength;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.base.ResultChecks;

public final class PaddingAnimationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $endOffset;
    public final MutableState $endSize;
    public final MutableState $startOffset;
    public final MutableState $startSize;
    public final int stage;

    public PaddingAnimationEffect(int stage, MutableState startSize, MutableState endSize, MutableState startOffset, MutableState endOffset, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.stage = stage;
        this.$startSize = startSize;
        this.$endSize = endSize;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and the copy shares the four state objects, so writes
        // from any copy land in the same holders.
        MutableState startOffset = this.$startOffset;
        MutableState endOffset = this.$endOffset;
        return new PaddingAnimationEffect(this.stage, this.$startSize, this.$endSize, startOffset, endOffset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PaddingAnimationEffect)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unitToDp2;
        Object unitToDp;
        Object unitToDp3;
        // The incoming result passes through ResultChecks.rethrowFailure before any state is
        // written, so if that call throws, no padding changes.
        ResultChecks.rethrowFailure(result);
        MutableState startSize = this.$startSize;
        MutableState endSize = this.$endSize;
        MutableState startOffset = this.$startOffset;
        MutableState endOffset = this.$endOffset;
        // stage 1 clears all paddings, stage 2 pads only the offsets; other stages leave them as they are
        switch(this.stage) {
            case 1: {
                unitToDp = DpLength.of(0.0f);
                startSize.setValue(unitToDp);
                unitToDp2 = DpLength.of(0.0f);
                endSize.setValue(unitToDp2);
                unitToDp3 = DpLength.of(0.0f);
                startOffset.setValue(unitToDp3);
                unitToDp = DpLength.of(0.0f);
                endOffset.setValue(unitToDp);
                break;
            }
            case 2: {
                unitToDp = DpLength.of(0.0f);
                startSize.setValue(unitToDp);
                unitToDp2 = DpLength.of(0.0f);
                endSize.setValue(unitToDp2);
                // With stage 2, both sizes end at 0 dp and both offsets at 8 dp.
                unitToDp3 = DpLength.of(8f);
                startOffset.setValue(unitToDp3);
                unitToDp = DpLength.of(8f);
                endOffset.setValue(unitToDp);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
