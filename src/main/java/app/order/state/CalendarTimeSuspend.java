/*
 * Coroutine body that moves an IntercityDate to a picked hour and minute and returns the result of
 * DateHelper.buildDateInfo with the no-time flag false. The Calendar starts at the entry's
 * instant, so day, seconds and milliseconds are kept; entry must be non-null, as it is read
 * without a check.
 */
package app.order.state;

import app.bonuses3.DateHelper;
import app.core.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.preorder.TimeInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ticket.IntercityDate;

import java.util.Calendar;

import kotlin.Unit;

public final class CalendarTimeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimeInfo time;
    public final IntercityDate entry;

    public CalendarTimeSuspend(TimeInfo time, IntercityDate entry, Continuation completion) {
        super(2, completion);
        this.time = time;
        this.entry = entry;
    }

    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new CalendarTimeSuspend(time, entry, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((CalendarTimeSuspend)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(this.entry.getTimeInMillis());
        TimeInfo time = this.time;
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so hour runs 0–23: hour 14 and
        // minute 5 give 14:05.
        c.set(11, time.hour);
        c.set(12, time.minute);
        return DateHelper.buildDateInfo(c, false);
    }
}
