package bonuses;

import ti0.a0_2;

import kotlin.Unit;

import lf0.i;

import tf0.a_2;
import tf0.n_2;

/**
 * Two-argument suspend block that runs the stored action once per run and returns Unit.
 */
public final class ReferralActionEffect extends i implements n_2 {
    public final a_2 action;

    public ReferralActionEffect(a_2 clickAction, jf0.d_2 continuation) {
        super(2, continuation);
        this.action = clickAction;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new ReferralActionEffect(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it with Unit, so runs share
        // nothing but action.
        return ((ReferralActionEffect) create((a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The action runs after the result check and before returning. An exception from it
        // propagates to the caller.
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
