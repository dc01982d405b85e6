/*
 * Pointer input handler that starts a drag gesture when Compose runs the pointer input block. It
 * gives r3_2.d the input scope and a DragGestureLoop, and that loop wraps a DragUpdateHandler. The
 * five state holders are shared with that handler, so each gesture update writes straight into the
 * same states the caller holds.
 */
package app.ui.pointer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

import kf0.a_2;

import ride.anim.r3_2;

public final class DragGestureHandler
        extends Object
        implements PointerInputEventHandler {
    public final MutableFloatState rangeState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState sizeState;
    public final MutableState pointerState;

    public DragGestureHandler(MutableFloatState rangeState, MutableState startState, MutableState endState, MutableState sizeState, MutableState pointerState) {
        super();
        this.rangeState = rangeState;
        this.startState = startState;
        this.endState = endState;
        this.sizeState = sizeState;
        this.pointerState = pointerState;
    }
    @Override
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation $completion) {
        // rangeState goes both into the update handler and directly into the loop, so both read
        // the same live range value.
        Object result = r3_2.d($this$pointerInput, new DragGestureLoop(new DragUpdateHandler(rangeState, startState, endState, sizeState, pointerState), rangeState, null), $completion);
        // The coroutine-suspended marker is passed back as is so the caller suspends and is
        // resumed later. Any other completion is reported as Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
