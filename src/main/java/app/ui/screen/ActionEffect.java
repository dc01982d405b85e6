/*
 * Coroutine body that holds a lazy list state and an action. Each time it runs, it hands the
 * action to uh0.a_2.b, but only when a check on the list state's h field passes, and then it
 * finishes with Unit without suspending.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyListState;

import ui.focus.j_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class ActionEffect extends lf0.i implements Function2<Object, Object, Object> {

    public final LazyListState host;
    public final j_2 action;

    public ActionEffect(LazyListState layoutSpec, j_2 itemRenderer, Continuation continuation) {
        super(2, continuation);
        this.host = layoutSpec;
        this.action = itemRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, which reuses the same list
        // state and action.
        return new ActionEffect(this.host, this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope argument is only cast. The body starts with Unit as its incoming result.
        return ((ActionEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);

        // When the check fails, nothing happens and the body still completes normally.
        if (this.host.h.a()) {
            uh0.a_2.b(this.action);
        }

        return Unit.INSTANCE;
    }
}
