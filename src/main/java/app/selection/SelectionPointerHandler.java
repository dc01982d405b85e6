/*
 * Pointer input handler that runs one of three gesture coroutines in the given scope, chosen by
 * kind, with first and second cast to what that kind needs. Each branch hands back a
 * COROUTINE_SUSPENDED marker as is and Unit for anything else.
 */
package app.selection;

import androidx.compose.foundation.lazy.layout.q1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui.compose3.DispatchLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ride.anim.r3_2;
import ride.anim.x4_2;

import y1.l1_2;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionPointerHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Sets kind 2 with the serializer in first and the layout in second, matching the casts of the
     * default branch.
     */
    public SelectionPointerHandler(l1_2 layout, DepartureTimeNetworkModelSerializer departureTimeNetworkModelSerializer) {
        this.kind = 2;
        this.second = layout;
        this.first = departureTimeNetworkModelSerializer;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                k3.l0_2 node = (k3.l0_2) pointerInputScope;
                // Builds a q1_2 from the A field of q3.f_2.x applied to the scope, then runs the
                // drag lambda through r3_2.d.
                Object d = r3_2.d(pointerInputScope, new PointerDragLambda((com.huawei.agconnect.crash.internal.g_2) this.first, new q1_2(2, q3.f_2.x(node).A), (l1_2) this.second, null), continuation);
                return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
            case 1:
                // The null and the trailing 7 go straight to x4_2.d; first must be a MutableState
                // and second a Function1.
                Object d2 = x4_2.d(pointerInputScope, null, new DispatchLambda(6, (androidx.compose.runtime.MutableState) this.first, (kotlin.jvm.functions.Function1) this.second), continuation, 7);
                return d2 == CoroutineSingletons.COROUTINE_SUSPENDED ? d2 : Unit.INSTANCE;
            default:
                Object l = ti0.c0_2.l(new y1.l0_2(pointerInputScope, (l1_2) this.second, (DepartureTimeNetworkModelSerializer) this.first, null), continuation);
                return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.INSTANCE;
        }
    }
}
