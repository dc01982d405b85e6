/*
 * Runs a stored Function0 as the body of a coroutine block that receives a CoroutineScope. invoke
 * builds a fresh copy through create, carrying the same action with the new continuation, then
 * calls invokeSuspend on that copy. invokeSuspend passes the incoming result to ff0.a_2.f, runs
 * the action once, and finishes with Unit without suspending.
 */
package app.bottomsheet;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public ActionCoroutine(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
