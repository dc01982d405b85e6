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

/**
 * Coroutine body that splits the ride's creation timestamp into a time text and a date text.
 */
final public class FormatIsoRideDateSuspend extends SuspendLambda implements SuspendFunction2{
    final public Driver ride;
    final public MutableState timeText$delegate;
    final public MutableState dateText$delegate;

    public FormatIsoRideDateSuspend(Driver ride, MutableState timeText$delegate, MutableState dateText$delegate, Continuation completion) {
        super(2, completion);
        this.ride = ride;
        this.timeText$delegate = timeText$delegate;
        this.dateText$delegate = dateText$delegate;
    }

    @Override
    final public Continuation create(Object value, Continuation completion){
        // Each invoke gets a new instance sharing the same ride and text states.
        MutableState mutableState1 = this.timeText$delegate;
        MutableState mutableState2 = this.dateText$delegate;
        return new FormatIsoRideDateSuspend( ride, mutableState1, mutableState2, completion);
    }

    @Override
    final public Object invoke(Object p1, Object p2){
        return ((FormatIsoRideDateSuspend)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            DateFormat dd = new SimpleDateFormat("dd.MM");
            DateFormat tt = new SimpleDateFormat("HH:mm");
            // Only the leading part must match; trailing fractions are ignored and a trailing
            // zone or offset is honoured. A null createdAt throws and is caught.
            Date timer = FormatIsoDateSuspend.parseCreatedAt(this.ride.getCreatedAt());
            if (timer == null) {
                return Unit.INSTANCE;
            }

            // Both texts come from one parsed value, printed in the default time zone.
            timeText$delegate.setValue(tt.format(timer));
            dateText$delegate.setValue(dd.format(timer));
        } catch (Exception e) {
            // Unparseable values leave the texts unchanged.
        }
        return Unit.INSTANCE;
    }
}
