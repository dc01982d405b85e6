package app.flow2;

import app.map.state.SetUserLocationEvent;
import app.model2.RouteSegment;
import kotlin.Unit;

/**
 * Wraps each emitted RouteSegment in SetUserLocationEvent. An emission of another type fails the
 * cast in invoke.
 */
public final class SendResultEvent extends lf0.i implements tf0.n_2 {
    public Object value;
    public final ScooterViewModel L$0;

    public SendResultEvent(ScooterViewModel scooterViewModel, jf0.d_2 continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        SendResultEvent sendResultEvent = new SendResultEvent(this.L$0, continuation);
        sendResultEvent.value = obj;
        return sendResultEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendResultEvent) create((RouteSegment) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        this.L$0.dispatch(new SetUserLocationEvent((RouteSegment) this.value));
        return Unit.INSTANCE;
    }
}
