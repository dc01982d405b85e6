/*
 * Coroutine body that sends a SetBrightnessEvent carrying the map state's active order bottom
 * sheet offset to a callback. create and invoke rebuild the instance around the captured callback
 * and state and run it with Unit, and the body completes without suspending.
 */
package app.animation4;

import app.map.state.MapState;
import app.map.state.SetBrightnessEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitNavigationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final MapState state;

    public EmitNavigationUpdateCoroutine(Function1 action, MapState state, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.state  = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitNavigationUpdateCoroutine(this.action, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitNavigationUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The offset is read when the body runs, not when the coroutine was created, so the event
        // carries the field's value on this MapState object at that moment.
        SetBrightnessEvent event = new SetBrightnessEvent(state.activeOrderBottomSheetOffset);

        this.action.invoke(event);

        return Unit.INSTANCE;
    }
}
