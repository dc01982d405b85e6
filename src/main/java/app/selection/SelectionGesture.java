/*
 * Pointer input handler that feeds one Function1 to a gesture coroutine chosen by kind. Kind 0
 * goes through the scope's own x0 call; any other kind goes through r3_2.d.
 */
package app.selection;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ride.anim.r3_2;

public final class SelectionGesture implements PointerInputEventHandler {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;

    public SelectionGesture(int i, kotlin.jvm.functions.Function1 handler) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Casts the scope to k3.l0_2, so kind 0 works only with scopes of that type; any
                // other scope throws a ClassCastException.
                Object result = ((k3.l0_2) pointerInputScope).x0(new StateCollector(this.handler, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object d = r3_2.d(pointerInputScope, new m1.d_2(this.handler, null), continuation);
                // The suspended marker passes through unchanged, and any finished result becomes
                // Unit.
                return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
        }
    }
}
