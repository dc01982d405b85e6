/*
 * Replaces the calendar date inside a booking state but keeps its time of day. invoke copies the
 * old date's millis into a Calendar, overwrites year, month and day from the held DateInfo, and
 * rebuilds the date model with BookingMappersKt.buildDateModel. It then returns a copy of the
 * state in which only the date differs. Because kind picks the class the input is cast to, an
 * input of the other class throws ClassCastException.
 */
package app.booking;

import app.rennero.DateInfo;
import app.rennero.PrinonoCreationData;
import app.rennero.PrinonoData;
import app.rennero.TimeOption;
import app.ui5.BookingMappersKt;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;

public final class ApplyDateReducer implements Function1 {
    public final int kind;
    public final DateInfo date;
    public ApplyDateReducer(DateInfo date, int kind) {
        this.kind = kind;
        this.date = date;
    }
    @Override
    public final Object invoke(final Object input) {
        // Kind 0 updates PrinonoData and any other kind PrinonoCreationData; both follow the
        // same date steps.
        switch (kind) {
            case 0 -> {
                PrinonoData state = (PrinonoData) input;
                Calendar calendar = Calendar.getInstance();
                // Starting from the old millis keeps hour and minute, so an old 14:30 is still
                // 14:30 on the new day.
                calendar.setTimeInMillis(state.getDate().getTimeInMillis());
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based. The default lenient Calendar rolls an out-of-range day, such as 31
                // in a 30-day month, into the next month.
                calendar.set(1, date.year);
                calendar.set(2, date.month);
                calendar.set(5, date.day);
                // The flag is true only when the old date's time type was TimeOption.NOTHING, so
                // that setting carries over to the new model.
                var newDate = BookingMappersKt.buildDateModel(calendar, state.getDate().getTimeType() == TimeOption.NOTHING);
                return state.copy(state.getPrinonoMode(), state.getTicketTypes(), state.getSelectedTicketType(), state.getDepartureAddress(), state.getDestinationAddress(), newDate, state.getAvailableTickets(), state.getFirstVisibleItemPosition(), state.getFirstVisibleItemOffset());
            }
            default -> {
                PrinonoCreationData state = (PrinonoCreationData) input;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(state.getDate().getTimeInMillis());
                calendar.set(1, date.year);
                calendar.set(2, date.month);
                calendar.set(5, date.day);
                var newDate = BookingMappersKt.buildDateModel(calendar, state.getDate().getTimeType() == TimeOption.NOTHING);
                return state.copy(state.getPrinonoMode(), state.getTicketTypes(), state.getSelectedTicketType(), state.getDepartureAddress(), state.getDestinationAddress(), newDate, state.getPrinonoDetails(), state.getFirstVisibleItemPosition(), state.getFirstVisibleItemOffset());
            }
        }
    }
}
