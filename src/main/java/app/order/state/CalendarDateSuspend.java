/*
 * Coroutine body that puts a picked calendar day onto the time of an existing IntercityDate and
 * returns the result of DateHelper.buildDateInfo. The Calendar starts at the entry's instant, or
 * at the current time when entry is null, so hour and minute come from that start and only year,
 * month and day are replaced.
 */
package app.order.state;

import app.bonuses3.DateHelper;
import app.core.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ticket.DateInfo;
import app.ticket.IntercityDate;
import app.ticket.TimeOption;

import java.util.Calendar;

import kotlin.Unit;

public final class CalendarDateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateInfo date;
    public final IntercityDate entry;

    public CalendarDateSuspend(DateInfo date, IntercityDate entry, Continuation completion) {
        super(2, completion);
        this.date = date;
        this.entry = entry;
    }

    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new CalendarDateSuspend(date, entry, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((CalendarDateSuspend)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Calendar c = Calendar.getInstance();
        IntercityDate entry = this.entry;
        if (entry != null) {
            c.setTimeInMillis(entry.getTimeInMillis());
        }

        DateInfo date = this.date;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, and
        // date.month goes in as that index.
        c.set(1, date.year);
        c.set(2, date.month);
        c.set(5, date.day);
        boolean noTime;
        // noTime is true only for an entry whose time type is NOTHING; a null entry gives false.
        if ((entry != null ? entry.getTimeType() : null) == TimeOption.NOTHING) {
            noTime = true;
        } else {
            noTime = false;
        }

        return DateHelper.buildDateInfo(c, noTime);
    }
}
