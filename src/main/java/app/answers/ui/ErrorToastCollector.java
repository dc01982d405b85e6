/*
 * Coroutine body that handles ToastEvents by showing each message in a short Android toast. invoke
 * builds a fresh instance through create, stores the event in it and runs invokeSuspend at once.
 * The Context is carried over to each copy.
 */
package app.answers.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import app.location.ToastEvent;

import kotlin.Unit;

public final class ErrorToastCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final Context context;

    public ErrorToastCollector(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance, so the stored event of one run never leaks into
        // another.
        ErrorToastCollector errorToastCollector = new ErrorToastCollector(this.context, continuation);
        errorToastCollector.event = obj;
        return errorToastCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToastCollector) create((ToastEvent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resume value to ff0.a_2.f before the body runs.
        ff0.a_2.f(obj);
        ToastEvent toastEvent = (ToastEvent) this.event;
        // A null event passes the cast but fails instanceof, so it ends in
        // NoWhenBranchMatchedException.
        if (!(toastEvent instanceof ToastEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, toastEvent.message, 0).show();
        return Unit.INSTANCE;
    }
}
