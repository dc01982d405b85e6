/*
 * Fills the time and date texts for a Client from its separate desiredDate, read as yyyy-MM-dd,
 * and desiredTime, read as HH:mm, reprinting them as dd.MM and HH:mm. invoke builds a fresh copy
 * through create and runs invokeSuspend directly; nothing in it suspends.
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

import app.rennero.Client;

import results.ResultKt;

final public class FormatRideDatesSuspend extends SuspendLambda implements SuspendFunction2{
    final public Client item;
    final public MutableState timeText$delegate;
    final public MutableState dateText$delegate;

    public FormatRideDatesSuspend(Client item, MutableState timeText$delegate, MutableState dateText$delegate, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.timeText$delegate = timeText$delegate;
        this.dateText$delegate = dateText$delegate;
    }

    @Override
    final public Continuation create(Object value, Continuation completion){
        return new FormatRideDatesSuspend( item, timeText$delegate, dateText$delegate, completion);
    }

    @Override
    final public Object invoke(Object p1, Object p2){
        return ((FormatRideDatesSuspend)create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            DateFormat dd = new SimpleDateFormat("dd.MM");
            DateFormat tt = new SimpleDateFormat("HH:mm");
            // A null or malformed desiredDate throws into the catch, so neither text changes.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(item.getDesiredDate());
            if (date == null) {
                return Unit.INSTANCE;
            }

            // With no desiredTime, timeText keeps its previous value and only dateText is set.
            if (item.getDesiredTime() != null) {
                // Time is read and printed with the same pattern and zone, so 09:30 comes back as
                // 09:30; a failure here throws before dateText is written, leaving both texts
                // unchanged.
                Date time = new SimpleDateFormat("HH:mm").parse(item.getDesiredTime());
                if (time == null) {
                    return Unit.INSTANCE;
                }

                timeText$delegate.setValue(tt.format(time));
            }
            dateText$delegate.setValue(dd.format(date));
        } catch (Exception e) {
            // Unparseable values leave the texts unchanged.
        }
        return Unit.INSTANCE;
    }
}
