/*
 * Two-argument coroutine lambda whose body accepts only a null argument and finishes with Unit.
 * invoke builds a fresh instance through create, which copies scope and stores the first argument
 * in value. It then runs invokeSuspend on that instance, which passes its result to a_2.f and
 * throws ClassCastException if value is not null.
 */
package app.stops.ui;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickCollector extends i implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and invokeSuspend requires it to be null.
     */
    public Object value;
    public final MutableStateFlow scope;

    public ClickCollector(MutableStateFlow scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClickCollector clickCollector = new ClickCollector(this.scope, continuation);
        clickCollector.value = obj;
        return clickCollector;
    }

    // The first parameter's type admits only null.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        return ((ClickCollector) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        if (this.value != null) {
            throw new ClassCastException();
        }
        return Unit.INSTANCE;
    }
}
