/*
 * Replaces the year, month and day of the date in PrinonoViewModel's ticket-info state while
 * keeping its time of day. invokeSuspend seeds a Calendar with the current date's millis,
 * overwrites the three date fields from the DateInfo, turns the Calendar back into a date model
 * with BookingMappersKt.buildDateModel, and writes back a copy of the state. create carries the
 * view model and date into each new instance, and invoke runs create and then invokeSuspend.
 */
package app.welronia;

import app.rennero.DateInfo;
import app.rennero.PrinonoCreatedTicketInfo;
import app.rennero.TimeOption;
import app.ui5.BookingMappersKt;
import java.util.Calendar;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetDateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateInfo date;
    public final PrinonoViewModel viewModel;

    public SetDateLambda(PrinonoViewModel prinonoViewModel, DateInfo dateInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prinonoViewModel;
        this.date = dateInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetDateLambda(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetDateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        MutableStateFlow stateFlow = this.viewModel.getUiState();
        PrinonoCreatedTicketInfo value = (PrinonoCreatedTicketInfo) stateFlow.getValue();
        Calendar calendar = Calendar.getInstance();
        // Seeding from the existing millis keeps hour, minute, second and millisecond.
        // Calendar.getInstance uses the default time zone, so fields are set in that zone.
        calendar.setTimeInMillis(value.getDate().getTimeInMillis());
        calendar.set(Calendar.YEAR, this.date.year);
        // Calendar.MONTH counts from 0 (0 is January), so month must use that range. The default
        // lenient Calendar rolls over values such as day 30 in a 28-day month, which becomes day 2
        // of the next month.
        calendar.set(Calendar.MONTH, this.date.month);
        calendar.set(Calendar.DAY_OF_MONTH, this.date.day);
        // Passing true when timeOption is NOTHING keeps a date without a chosen time in that
        // state. Only the date field is replaced.
        stateFlow.setValue(value.copy(value.getId(), value.getDepartureAddress(), value.getDestinationAddress(), BookingMappersKt.buildDateModel(calendar, value.getDate().getTimeType() == TimeOption.NOTHING), value.getSelectedTicketType(), value.getPrinonoDetails(), value.getAvailableTickets(), value.getCurrencyInfo()));
        return Unit.INSTANCE;
    }
}
