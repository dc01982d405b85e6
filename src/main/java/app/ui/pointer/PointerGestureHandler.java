/*
 * Pointer input handler with two behaviours, chosen by which constructor built it. The
 * MutableFloatState and q0_2 constructor sets mode 0, which runs x4_2.d with a GestureCallback.
 * The MutableInteractionSource and MutableState constructor sets mode 1, which builds a
 * PointerGestureLoop and a PointerCallback and runs them inside a g4_2 block through c0_2.l. The
 * pointerState and target fields are declared as Object and cast back in invoke according to mode,
 * so each mode must stay paired with its constructor's argument types.
 */
package app.ui.pointer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.pipeline2.PointerCallback;

import app.callbacks.GestureCallback;

import app.gesture.PointerGestureLoop;

import animation.state.t_2;

import kotlin.coroutines.Continuation;

import compose.ui.w_2;

import kf0.a_2;

import kotlin.Unit;

import ride.anim.g4_2;
import ride.anim.q0_2;
import ride.anim.t2_2;
import ride.anim.x4_2;

import kotlinx.coroutines.CoroutineScope;
import ti0.c0_2;

public final class PointerGestureHandler
        extends Object
        implements PointerInputEventHandler {
    /**
     * Only the constructors write it, and only as 0 or 1. Mode 1 is served by the default branch.
     */
    public final int mode;
    /**
     * Holds a MutableFloatState in mode 0 and a MutableInteractionSource in mode 1. The matching
     * cast in invoke relies on this.
     */
    public final Object pointerState;
    public final MutableState offsetState;
    public final CoroutineScope scope;
    /**
     * Holds a q0_2 in mode 0 and a MutableState in mode 1.
     */
    public final Object target;

    public PointerGestureHandler(MutableFloatState pointerState, CoroutineScope scope, MutableState offsetState, q0_2 target) {
        super();
        this.mode = 0;
        this.pointerState = pointerState;
        this.scope = scope;
        this.offsetState = offsetState;
        this.target = target;
    }
    @Override
    public final Object invoke(w_2 $this$pointerInput, Continuation $completion) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                Object result = x4_2.d($this$pointerInput, new GestureCallback((MutableFloatState) pointerState, scope, offsetState, (q0_2) target, 10), null, $completion, 14);
                // The suspended marker is returned unchanged so the coroutine machinery can resume
                // later. Any finished result becomes Unit.
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                // The gesture loop shares scope and offsetState with the caller, so offset updates
                // made during the gesture are visible outside.
                PointerGestureLoop gestureLoop = new PointerGestureLoop(scope, offsetState, (androidx.compose.foundation.interaction.MutableInteractionSource) pointerState, null);
                PointerCallback callback = new PointerCallback((MutableState) target, 6);
                t_2 pressDefault = x4_2.a;
                t2_2 gestureScope = new t2_2($this$pointerInput);
                Object result2 = c0_2.l(new g4_2($this$pointerInput, gestureLoop, callback, gestureScope, null), $completion);
                if (result2 != suspended) {
                    result2 = Unit.INSTANCE;
                }
                // By this point result2 is either the suspended marker or Unit, so this returns
                // the same value.
                return result2 != suspended ? Unit.INSTANCE : result2;
            }
        }
    }

    /**
     * Sets mode 1, which routes invoke to the default branch.
     */
    public PointerGestureHandler(CoroutineScope scope, MutableState offsetState, androidx.compose.foundation.interaction.MutableInteractionSource pointerState, MutableState target) {
        super();
        this.mode = 1;
        this.scope = scope;
        this.offsetState = offsetState;
        this.pointerState = pointerState;
        this.target = target;
    }
}
