/*
 * Forwards a count to ScooterViewModel as SetCounterEvent, one dispatch per value.
 */
package app.flow2;

import app.map.state.SetCounterEvent;
import kotlin.Unit;

public final class SendCountEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int value;
    public final ScooterViewModel L$0;

    public SendCountEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendCountEvent sendCountEvent = new SendCountEvent(this.L$0, continuation);
        // Any Number is accepted and narrowed with intValue, so a Double 2.7 becomes 2 and a Long
        // above Integer.MAX_VALUE keeps only its low 32 bits; a null input throws
        // NullPointerException in invoke.
        sendCountEvent.value = ((Number) obj).intValue();
        return sendCountEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((SendCountEvent) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The stored int is sent as is, without comparing it to the counter already in state.
        this.L$0.dispatch(new SetCounterEvent(this.value));
        return Unit.INSTANCE;
    }
}
