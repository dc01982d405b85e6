package app.bottomsheet;

import kotlin.Unit;

import ti0.a0_2;

/**
 * Suspend block taking a scope and a continuation. It runs the stored action once per call, never
 * suspends, and completes with Unit.
 */
public final class ActionCoroutine extends lf0.i implements tf0.n_2 {
    public final tf0.a_2 action;

    public ActionCoroutine(tf0.a_2 action, jf0.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final jf0.d_2 create(Object value, jf0.d_2 continuation) {
        return new ActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionCoroutine) create((a0_2) scope, (jf0.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
