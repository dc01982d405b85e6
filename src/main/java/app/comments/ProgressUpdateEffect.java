/*
 * Coroutine body that maps the captured progress to an alpha once per run and sends it to
 * onProgress as a ShowRideDetailsEvent holding an Alpha.
 */
package app.comments;

import app.hint.Alpha;

import app.map.state.ShowRideDetailsEvent;

import kotlin.Unit;

public final class ProgressUpdateEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final float progress;

    public final kotlin.jvm.functions.Function1 onProgress;

    public ProgressUpdateEffect(float progress, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 onProgress) {
        super(2, continuation);
        this.progress = progress;
        this.onProgress = onProgress;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProgressUpdateEffect(progress, continuation, onProgress);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        float value = this.progress;

        // Above 0.8 the value passes through; between 0.7 and 0.8 it is damped, below that it drops to zero
        if (!(value > 0.8f)) {
            if (value > 0.7f) {
                // Worked values: 0.75 becomes 0.675, and exactly 0.8 is not above 0.8, so it is
                // damped to 0.72. Exactly 0.7 falls to the else branch and becomes 0. NaN fails
                // both comparisons and also becomes 0, while values above 1 pass unchanged.
                value *= 0.9f;
            } else {
                value = 0.0f;
            }
        }

        onProgress.invoke(new ShowRideDetailsEvent(new Alpha(value)));
        return Unit.INSTANCE;
    }
}
