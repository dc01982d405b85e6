package app.flow2;

import app.map.state.SetCounterEvent;
import kotlin.Unit;

/**
 * Sends each emitted number as SetCounterEvent.
 */
public final class SendCountEvent extends lf0.i implements tf0.n_2 {
    public int value;
    public final ScooterViewModel L$0;

    public SendCountEvent(ScooterViewModel scooterViewModel, jf0.d_2 continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        SendCountEvent sendCountEvent = new SendCountEvent(this.L$0, continuation);
        sendCountEvent.value = ((Number) obj).intValue();
        return sendCountEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with intValue, so 7.8 becomes 7. A null emission
        // throws when unboxed.
        int intValue = ((Number) obj).intValue();
        return ((SendCountEvent) create(Integer.valueOf(intValue), (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.L$0.dispatch(new SetCounterEvent(this.value));
        return Unit.INSTANCE;
    }
}
