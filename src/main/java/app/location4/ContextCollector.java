/*
 * A two-argument suspend lambda whose body only checks its input. invoke accepts a null first
 * argument, makes a fresh copy through create that keeps the same context, and runs the copy's
 * body once with Unit. The body rethrows a failed resume result, rejects any non-null stored
 * value, and completes with Unit.
 */
package app.location4;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutineimpl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.stdlib.StdlibHelpers;

public final class ContextCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final Context context;

    public ContextCollector(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextCollector contextCollector = new ContextCollector(this.context, continuation);
        // create keeps the first argument here so that invokeSuspend can check it.
        contextCollector.value = obj;
        return contextCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // only a null value can be passed here
        if (obj != null) {
            throw new ClassCastException();
        }
        // The body runs on the new copy, not on this instance.
        return ((ContextCollector) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StdlibHelpers.throwOnFailure(obj);
        if (this.value != null) {
            throw new ClassCastException();
        }
        return Unit.INSTANCE;
    }
}
