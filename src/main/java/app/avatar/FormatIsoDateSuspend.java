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

/**
 * Coroutine body that splits the item's creation timestamp into a time text and a date text.
 */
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
            // Only the leading part must match the pattern, so trailing text such as fractions or
            // a zone is ignored. A null createdAt throws and is caught.
            Date timer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(item.getCreatedAt());
            if (timer == null) {
                return Unit.INSTANCE;
            }
            // Both texts come from one parsed value, so they always describe the same moment.
            timeText$delegate.setValue(ttf.format(timer));
            dateText$delegate.setValue(dtf.format(timer));
        } catch (Exception e) {
            // Unparseable values leave the texts unchanged.
        }
        return Unit.INSTANCE;
    }
}
