/*
 * Coroutine body that asks a captured FocusRequester for focus each time it is started, then
 * finishes with Unit.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;

public final class StartupEffect extends lf0.i implements Function2<Object, Object, Object> {

    public final FocusRequester owner;

    public StartupEffect(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.owner = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, which shares the same
        // requester.
        return new StartupEffect(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope argument is only cast. The body starts with Unit as its result.
        return ((StartupEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        // Focus is requested on every start, so launching the effect again asks for focus again.
        androidx.compose.ui.focus.FocusRequests.requestFocus(this.owner);
        return Unit.INSTANCE;
    }
}
