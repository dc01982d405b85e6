package app.flow2;

import app.map.state.SelectOrder;
import kotlin.Unit;

/**
 * Turns each emitted ff0.k_2 into a SelectOrder. Its a field must be a String and its b field a
 * Boolean, or the casts throw ClassCastException.
 */
public final class SendPairEvent extends lf0.i implements tf0.n_2 {
    public Object value;
    public final ScooterViewModel L$0;

    public SendPairEvent(ScooterViewModel scooterViewModel, jf0.d_2 continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        SendPairEvent sendPairEvent = new SendPairEvent(this.L$0, continuation);
        sendPairEvent.value = obj;
        return sendPairEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendPairEvent) create((ff0.k_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        this.L$0.dispatch(new SelectOrder((String) ((ff0.k_2) this.value).a, (Boolean) ((ff0.k_2) this.value).b));
        return Unit.INSTANCE;
    }
}
