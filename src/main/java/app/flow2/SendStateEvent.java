/*
 * Forwards a boolean to ScooterViewModel as SetNightModeState, dispatching both true and false.
 */
package app.flow2;

import app.map.state.SetNightModeState;
import kotlin.Unit;

public final class SendStateEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final ScooterViewModel L$0;

    public SendStateEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendStateEvent sendStateEvent = new SendStateEvent(this.L$0, continuation);
        // value is unboxed at creation, so the state gets a primitive; a null Boolean throws
        // NullPointerException in invoke before create is reached.
        sendStateEvent.value = ((Boolean) obj).booleanValue();
        return sendStateEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((SendStateEvent) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Each value is dispatched even when it equals the previous one, so repeated false
        // arrivals repeat the dispatch.
        this.L$0.dispatch(new SetNightModeState(this.value));
        return Unit.INSTANCE;
    }
}
