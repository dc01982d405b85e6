/*
 * Replaces the hour and minute of the date in PrinonoViewModel's ticket-info state while keeping
 * the calendar day. invokeSuspend seeds a Calendar from the current date's millis, sets
 * HOUR_OF_DAY and MINUTE from the TimeInfo, rebuilds the date model through buildDateModel, and
 * writes back a copy of the state with only the date changed. create and invoke pass the view
 * model and time into each fresh instance, as the other lambdas here do.
 */
package app.welronia;

import app.rennero.PrinonoCreatedTicketInfo;
import app.rennero.TimeInfo;
import app.ui5.BookingMappersKt;
import java.util.Calendar;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimeInfo time;
    public final PrinonoViewModel viewModel;

    public SetTimeLambda(PrinonoViewModel prinonoViewModel, TimeInfo timeInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prinonoViewModel;
        this.time = timeInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTimeLambda(this.viewModel, this.time, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetTimeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        MutableStateFlow stateFlow = this.viewModel.getUiState();
        PrinonoCreatedTicketInfo value = (PrinonoCreatedTicketInfo) stateFlow.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value.getDate().getTimeInMillis());
        // HOUR_OF_DAY is the 24-hour field (0 to 23). Seconds and milliseconds from the old value
        // are carried over. With the default lenient Calendar, out-of-range input rolls over:
        // minute 75 becomes minute 15 of the next hour.
        calendar.set(Calendar.HOUR_OF_DAY, this.time.hour);
        calendar.set(Calendar.MINUTE, this.time.minute);
        // This always passes false, unlike the date update, which keeps the flag from timeType.
        stateFlow.setValue(value.copy(value.getId(), value.getDepartureAddress(), value.getDestinationAddress(), BookingMappersKt.buildDateModel(calendar, false), value.getSelectedTicketType(), value.getPrinonoDetails(), value.getAvailableTickets(), value.getCurrencyInfo()));
        return Unit.INSTANCE;
    }
}
