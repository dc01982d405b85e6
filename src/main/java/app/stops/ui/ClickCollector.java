package app.stops.ui;

import ff0.a_2;

import app.coroutine2.d_2;

import kotlin.Unit;

import lf0.i;

import tf0.n_2;

import wi0.l1_2;

public final class ClickCollector extends i implements n_2 {

    public Object value;
    public final l1_2 scope;

    public ClickCollector(l1_2 scope, d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        ClickCollector clickCollector = new ClickCollector(this.scope, continuation);
        // The incoming value is kept on the new instance and checked in invokeSuspend.
        clickCollector.value = obj;
        return clickCollector;
    }

    // The first parameter's type admits only null.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        return ((ClickCollector) create(null, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        // Only null is accepted, matching invoke; any other value raises ClassCastException.
        if (this.value != null) {
            throw new ClassCastException();
        }
        return Unit.INSTANCE;
    }
}
