/*
 * Resumes PrinonoViewModel.fetchDetails. invokeSuspend records the resumed value, sets label's top
 * bit, and calls fetchDetails with this continuation. A COROUTINE_SUSPENDED return is passed
 * straight up. Any other value is handed to FF0.n_2, and that call's result is returned.
 */
package app.welronia;

import ff0.FF0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final PrinonoViewModel owner;
    public int label;

    public ResultContinuation(PrinonoViewModel prinonoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prinonoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.fetchDetails(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return FF0.n_2(obj);
    }
}
