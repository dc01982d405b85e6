/*
 * Continuation state for ChannelUtils.trackSelectionDrag, with fields for a pointer change, a
 * pointer scope and a layout.
 */
package app.selection;

import app.ui4.ChannelUtils;

import kotlin.coroutines.Continuation;

import y1.l1_2;

public final class SelectionDragCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.ui.input.pointer.PointerInputChange gesture;
    public androidx.compose.ui.input.pointer.PointerInputScope scope;
    public l1_2 layout;

    public SelectionDragCoroutine(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the top bit of label while keeping its low bits, and
        // calls trackSelectionDrag again with null arguments and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelUtils.trackSelectionDrag(null, null, null, this);
    }
}
