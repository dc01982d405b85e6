/*
 * Reformats a Driver's desiredDate and optional desiredTime into the dd.MM and HH:mm texts held by
 * the two MutableState fields, following the same steps as FormatRideDatesSuspend does for a
 * Client. create copies the ride and holders with a new continuation, and invoke runs
 * invokeSuspend on that copy at once; nothing in it suspends.
 */
package app.avatar;

import androidx.compose.runtime.MutableState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import app.rennero.Driver;

import results.ResultKt;

final public class FormatRideDatesSuspendAlt extends SuspendLambda implements SuspendFunction2 {
    final public Driver ride;
    final public MutableState timeText$delegate;
    final public MutableState dateText$delegate;

    public FormatRideDatesSuspendAlt(Driver ride, MutableState timeText$delegate, MutableState dateText$delegate, Continuation completion) {
        super(2, completion);
        this.ride = ride;
        this.timeText$delegate = timeText$delegate;
        this.dateText$delegate = dateText$delegate;
    }

    @Override
    final public Continuation create(Object value, Continuation completion){
        // The value argument is not used; only the continuation is new.
        MutableState mutableStateTime = this.timeText$delegate;
        MutableState mutableStateDate = this.dateText$delegate;
        return new FormatRideDatesSuspendAlt( ride, mutableStateTime, mutableStateDate, completion);
    }

    @Override
    final public Object invoke(Object p1, Object p2){
        return ((FormatRideDatesSuspendAlt)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object $result) {
        Driver ride = this.ride;
        ResultKt.throwOnFailure($result);
        try {
            DateFormat dd = new SimpleDateFormat("dd.MM");
            DateFormat tt = new SimpleDateFormat("HH:mm");
            // Parsing happens before any write, so a null or malformed desiredDate throws into the
            // catch and leaves both texts as they were.
            Date sdtp = new SimpleDateFormat("yyyy-MM-dd").parse(ride.getDesiredDate());
            if (sdtp == null) {
                return Unit.INSTANCE;
            }

            if (ride.getDesiredTime() != null) {
                // A desiredTime that fails to parse throws here, which also skips the dateText
                // write below.
                Date hmsp = new SimpleDateFormat("HH:mm").parse(ride.getDesiredTime());
                if (hmsp == null) {
                    return Unit.INSTANCE;
                }

                timeText$delegate.setValue(tt.format(hmsp));
            }

            // Reached after a valid time or a null desiredTime; e.g. a valid date with no time
            // updates only dateText, with the year dropped and the day before the month.
            dateText$delegate.setValue(dd.format(sdtp));
        } catch (Exception e) {
            // Unparseable values leave the texts unchanged.
        }
        return Unit.INSTANCE;
    }
}
