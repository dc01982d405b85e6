/*
 * Suspend lambda that accepts only a null argument and then completes at once with Unit, carrying
 * a StateFlow that create passes to each new instance. invoke always works on a fresh copy from
 * create, never on the receiver itself.
 */
package app.bonus;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Принимает только null: любое другое значение приводит к ClassCastException.
public final class NullOnlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final StateFlow stateFlow;

    public NullOnlyCoroutine(StateFlow stateFlow, Continuation completion) {
       super(2, completion);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NullOnlyCoroutine _value = new NullOnlyCoroutine(stateFlow, continuation);
        _value.value = value;
        return _value;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        if (var1 != null) {
            throw new ClassCastException();
        }
        return ((NullOnlyCoroutine) this.create(null, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       ResultKt.throwOnFailure(result);
       // Through invoke this is always null, but create is public and may be called directly with
       // any value, and then this check throws.
       if (this.value != null) {
          throw new ClassCastException();
       }

       return Unit.INSTANCE;
    }
}
