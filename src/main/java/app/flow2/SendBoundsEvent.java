/*
 * Takes a pair of numbers, marks GPS as unavailable and then shows that position on the map
 * through ScooterViewModel.
 */
package app.flow2;

import app.map.state.SetGpsAvailableState;
import app.model2.GeoPosition;
import kotlin.Unit;

public final class SendBoundsEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendBoundsEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendBoundsEvent sendBoundsEvent = new SendBoundsEvent(this.L$0, continuation);
        sendBoundsEvent.value = obj;
        return sendBoundsEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendBoundsEvent) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // GPS availability is set to false before the location is shown, so showLocation runs
        // after that state change has been dispatched.
        this.L$0.dispatch(new SetGpsAvailableState(false));
        // Both pair members must be Number instances and are widened to double; the first becomes
        // the first GeoPosition argument and the second the second, so an Integer 5 arrives as
        // 5.0.
        this.L$0.showLocation(new GeoPosition(((Number) ((kotlin.Pair) this.value).getFirst()).doubleValue(), ((Number) ((kotlin.Pair) this.value).getSecond()).doubleValue()));
        return Unit.INSTANCE;
    }
}
