/*
 * Pointer input handler whose kind picks one of six branches, each starting a gesture coroutine in
 * the given pointer scope, with obj cast to the type that kind needs. Every branch passes a
 * COROUTINE_SUSPENDED marker straight through and otherwise reports Unit, so callers see one
 * result shape.
 */
package app.selection;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.lifecycle.j1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ride.anim.n1_2;
import ride.anim.r3_2;

import y1.l1_2;

public final class ScopedGesture implements PointerInputEventHandler {
    public final int kind;
    public final Object obj;

    /**
     * obj must match the kind; a mismatch fails with ClassCastException only when invoke runs, not
     * at construction.
     */
    public ScopedGesture(int i, Object obj) {
        this.kind = i;
        this.obj = obj;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object l = ti0.c0_2.l(new y1.d1_2(pointerInputScope, (l1_2) this.obj, null), continuation);
                return l == CoroutineSingletons.COROUTINE_SUSPENDED ? l : Unit.INSTANCE;
            case 1:
                Object result = ((l1.k_2) this.obj).B0(pointerInputScope, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                Object d = r3_2.d(pointerInputScope, new l1.m_2((l1.n_2) this.obj, null), continuation);
                return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
            case 3:
                // One shared state instance goes to three of the callbacks below, so all three
                // hold the same object.
                h8.b_2 sharedState = new h8.b_2(2);
                Object l2 = ti0.c0_2.l(new n1.g1_2((n1_2) this.obj, pointerInputScope, new CardType(5, (n1_2) this.obj, sharedState), new j1_2(sharedState, pointerInputScope, (n1_2) this.obj, 11), new n1.h1_2((n1_2) this.obj, 0), new n1.h1_2((n1_2) this.obj, 1), new androidx.compose.foundation.lazy.layout.j0_2(16, sharedState, (n1_2) this.obj), null), continuation);
                return l2 == CoroutineSingletons.COROUTINE_SUSPENDED ? l2 : Unit.INSTANCE;
            case 4:
                Object l3 = ti0.c0_2.l(new u1.h_2(pointerInputScope, (u1.d_2) this.obj, null), continuation);
                return l3 == CoroutineSingletons.COROUTINE_SUSPENDED ? l3 : Unit.INSTANCE;
            // Kind 5 and any value outside 0 to 4 land here.
            default:
                Object d2 = r3_2.d(pointerInputScope, new z1.a_2((z1.b_2) this.obj, null), continuation);
                return d2 == CoroutineSingletons.COROUTINE_SUSPENDED ? d2 : Unit.INSTANCE;
        }
    }
}
