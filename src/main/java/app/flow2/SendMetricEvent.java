/*
 * Wraps each DraftOrderUiModel it receives in a MetricEvent and dispatches it through
 * ScooterViewModel.
 */
package app.flow2;

import app.map.state.MetricEvent;
import app.model2.DraftOrderUiModel;
import kotlin.Unit;

public final class SendMetricEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public SendMetricEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendMetricEvent sendMetricEvent = new SendMetricEvent(this.L$0, continuation);
        sendMetricEvent.value = obj;
        return sendMetricEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast admits null, so a null model is dispatched inside MetricEvent; any other type
        // throws ClassCastException before create runs.
        return ((SendMetricEvent) create((DraftOrderUiModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The model reference is passed as received; the step makes no check or change on it
        // before dispatch.
        this.L$0.dispatch(new MetricEvent((DraftOrderUiModel) this.value));
        return Unit.INSTANCE;
    }
}
