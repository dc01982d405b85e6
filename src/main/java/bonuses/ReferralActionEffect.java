/*
 * A coroutine body that, when run, calls the stored no-argument action once and completes with
 * Unit. create copies the instance around a new continuation, and invoke builds that copy from a
 * CoroutineScope and a continuation and runs it at once, so each run starts from a fresh instance
 * holding the same action.
 */
package bonuses;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralActionEffect extends i implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ReferralActionEffect(Function0 clickAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = clickAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReferralActionEffect(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReferralActionEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
