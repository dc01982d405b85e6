/*
 * Turns a pair into a SelectOrder dispatch on ScooterViewModel, with the first member taken as a
 * String and the second as a Boolean.
 */
package app.flow2;

import app.map.state.SelectOrder;
import kotlin.Unit;

public final class SendPairEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendPairEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendPairEvent sendPairEvent = new SendPairEvent(this.L$0, continuation);
        sendPairEvent.value = obj;
        return sendPairEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendPairEvent) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        // Each member is cast separately; null passes through either cast and reaches SelectOrder,
        // while a wrong type, such as an Integer first member, throws ClassCastException and
        // nothing is dispatched.
        this.L$0.dispatch(new SelectOrder((String) ((kotlin.Pair) this.value).getFirst(), (Boolean) ((kotlin.Pair) this.value).getSecond()));
        return Unit.INSTANCE;
    }
}
