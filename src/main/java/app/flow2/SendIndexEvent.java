/*
 * Forwards an index to ScooterViewModel as SetSelectedTabState, one dispatch per value.
 */
package app.flow2;

import app.map.state.SetSelectedTabState;
import kotlin.Unit;

public final class SendIndexEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int value;
    public final ScooterViewModel L$0;

    public SendIndexEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendIndexEvent sendIndexEvent = new SendIndexEvent(this.L$0, continuation);
        // Any Number is narrowed with intValue, so a Double 1.9 selects index 1; nothing here
        // checks the index against a tab count, and a null input throws NullPointerException in
        // invoke.
        sendIndexEvent.value = ((Number) obj).intValue();
        return sendIndexEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((SendIndexEvent) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Negative numbers pass through unchanged, so -1 is dispatched as -1.
        this.L$0.dispatch(new SetSelectedTabState(this.value));
        return Unit.INSTANCE;
    }
}
