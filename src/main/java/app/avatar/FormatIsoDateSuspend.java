/*
 * Turns a Client's createdAt timestamp into an HH:mm text and a dd.MM text stored in the two
 * MutableState holders. invoke makes a fresh copy through create and runs invokeSuspend on it
 * directly; the body never suspends, so it completes within that call. parseCreatedAt holds the
 * parsing and is shared with FormatIsoRideDateSuspend.
 */
package app.avatar;

import androidx.compose.runtime.MutableState;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import app.rennero.Client;

import results.ResultKt;

final  public class FormatIsoDateSuspend extends SuspendLambda implements SuspendFunction2 {
    final public Client item;
    final public MutableState timeText$delegate;
    final public MutableState dateText$delegate;

    public FormatIsoDateSuspend(Client item, MutableState timeText$delegate, MutableState dateText$delegate, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.timeText$delegate = timeText$delegate;
        this.dateText$delegate = dateText$delegate;
    }

    @Override
    final public Continuation create(Object value, Continuation completion){
        return new FormatIsoDateSuspend( item, timeText$delegate, dateText$delegate, completion);
    }

    @Override
    final public Object invoke(Object p1, Object p2){
        return ((FormatIsoDateSuspend)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            DateFormat dtf = new SimpleDateFormat("dd.MM");
            DateFormat ttf = new SimpleDateFormat("HH:mm");
            // Only the leading part must match the pattern; fractions are skipped and a trailing
            // zone designator or offset is applied. A null createdAt throws and is caught.
            Date timer = parseCreatedAt(item.getCreatedAt());
            if (timer == null) {
                return Unit.INSTANCE;
            }
            // Formatting uses the default time zone, so a createdAt ending in Z shows the device's
            // local clock time rather than UTC.
            timeText$delegate.setValue(ttf.format(timer));
            dateText$delegate.setValue(dtf.format(timer));
        } catch (Exception e) {
            // Unparseable values leave the texts unchanged.
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses in two passes. The first, with a ParsePosition, only locates where the seconds end,
     * throwing ParseException at the error index if the prefix does not match. The index then
     * skips an optional dot and digits, and the rest picks the zone: e.g. a tail of .250+05:00
     * leaves +05:00 and sets GMT+05:00, Z or z sets UTC, anything else keeps the default zone. The
     * second parse reads the whole text in that zone, dropping the fraction.
     */
    static Date parseCreatedAt(String text) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        if (sdf.parse(text, pos) == null) {
            throw new ParseException(text, pos.getErrorIndex());
        }
        int i = pos.getIndex();
        if (i < text.length() && text.charAt(i) == '.') {
            i++;
            while (i < text.length() && Character.isDigit(text.charAt(i))) {
                i++;
            }
        }
        String zone = text.substring(i);
        if (zone.equalsIgnoreCase("Z")) {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else if (zone.startsWith("+") || zone.startsWith("-")) {
            // TimeZone.getTimeZone falls back to GMT for an offset it cannot read.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT" + zone));
        }
        return sdf.parse(text);
    }
}
