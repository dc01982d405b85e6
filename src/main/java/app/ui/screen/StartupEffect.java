package app.ui.screen;

import app.coroutine2.d_2;

import kotlin.Unit;

import tf0.n_2;

import ti0.a0_2;

import ui.focus.p_2;

public final class StartupEffect extends lf0.i implements n_2 {

    public final p_2 owner;

    /**
     * The focus requester is kept as owner and passed to every copy made by create.
     */
    public StartupEffect(p_2 focusRequester, d_2 continuation) {
        super(2, continuation);
        this.owner = focusRequester;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new StartupEffect(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0_2 coroutineScope = (a0_2) p1;
        d_2 continuation = (d_2) p2;
        // Every call runs on a fresh instance from create, so no run's state carries into another.
        return ((StartupEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        // Runs once per launch, after the result check above.
        p_2.c(this.owner);
        return Unit.INSTANCE;
    }
}
