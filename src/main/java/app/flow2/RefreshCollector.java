/*
 * Reloads the profile through ScooterViewModel each time a Unit signal arrives; the signal itself
 * carries no data.
 */
package app.flow2;

import kotlin.Unit;

public final class RefreshCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScooterViewModel L$0;

    public RefreshCollector(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // No value is stored because the Unit input is never read; each emission just gets a fresh
        // instance bound to the same view model.
        return new RefreshCollector(this.L$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCollector) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.L$0.loadProfile();
        return Unit.INSTANCE;
    }
}
