/*
 * Sends a boolean to ScooterViewModel as SetTutorialShownEvent through emitEffect rather than
 * dispatch, which sets it apart from the sibling handlers.
 */
package app.flow2;

import app.map.state.SetTutorialShownEvent;
import kotlin.Unit;

public final class SendVisibilityEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final ScooterViewModel L$0;

    public SendVisibilityEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendVisibilityEvent sendVisibilityEvent = new SendVisibilityEvent(this.L$0, continuation);
        // value is unboxed here, so a null Boolean handed to invoke throws NullPointerException
        // before any effect is emitted.
        sendVisibilityEvent.value = ((Boolean) obj).booleanValue();
        return sendVisibilityEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((SendVisibilityEvent) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Both true and false are emitted, one effect per value received, with no check against
        // the earlier value.
        this.L$0.emitEffect(new SetTutorialShownEvent(this.value));
        return Unit.INSTANCE;
    }
}
