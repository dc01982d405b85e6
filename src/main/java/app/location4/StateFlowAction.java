/*
 * A two-argument suspend lambda whose body only validates its input. invoke accepts a null first
 * argument, makes a fresh copy through create that keeps the same flow, and runs the copy's body
 * with Unit. The body rethrows a failed resume result, throws ClassCastException for any non-null
 * stored value, and otherwise returns Unit.
 */
package app.location4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutineimpl.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import app.stdlib.StdlibHelpers;

public final class StateFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final Flow state;

    public StateFlowAction(Flow stateSource, Continuation continuation) {
        super(2, continuation);
        this.state = stateSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateFlowAction stateFlowAction = new StateFlowAction(this.state, continuation);
        // create stores the first argument so that invokeSuspend can reject it when it is
        // non-null.
        stateFlowAction.value = obj;
        return stateFlowAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // only a null value can be passed here
        if (obj != null) {
            throw new ClassCastException();
        }
        // The copy, not this instance, runs the body.
        return ((StateFlowAction) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
