/*
 * Coroutine body that reads a Compose State holding a Boolean once and runs the click action if it
 * is true. create copies the captured state and action into a fresh instance for each run, and
 * invoke builds one and runs its body at once with Unit.
 */
package app.backstack;

import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RouterFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final State state;


    public RouterFlagCollector(State flagState, Continuation continuation, Function0 clickAction) {
        super(2, continuation);
        this.action = clickAction;
        this.state = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouterFlagCollector(state, continuation, action);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create does not keep it.
        return ((RouterFlagCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the state is read.
        ResultKt.throwOnFailure(obj);
        // A false value leaves the action unrun; a null value would throw when it is unboxed.
        if ((Boolean) state.getValue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
