package app.ui.screen;

import app.listing.v_2;

import ui.focus.j_2;

import kotlin.Unit;

import tf0.n_2;

import ti0.a0_2;

import app.coroutine2.d_2;

public final class ActionEffect extends lf0.i implements n_2 {

    public final v_2 host;
    public final j_2 action;

    /**
     * host and action are carried into every copy made by create.
     */
    public ActionEffect(v_2 layoutSpec, j_2 itemRenderer, d_2 continuation) {
        super(2, continuation);
        this.host = layoutSpec;
        this.action = itemRenderer;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ActionEffect(this.host, this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0_2 coroutineScope = (a0_2) p1;
        d_2 continuation = (d_2) p2;
        return ((ActionEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);

        // The action goes to uh0.a_2.b only when host.h.a() returns true. Otherwise the run ends
        // without effect.
        if (this.host.h.a()) {
            uh0.a_2.b(this.action);
        }

        return Unit.INSTANCE;
    }
}
