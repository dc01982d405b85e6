/*
 * Continuation state for ChannelUtils.awaitSelectionPress, with a field for a pointer scope.
 */
package app.selection;

import app.ui4.ChannelUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCoroutine extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.PointerInputScope scope;

    public SuspendingCoroutine(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value, sets the top bit of label with its lower bits intact, and
        // calls awaitSelectionPress again with null and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelUtils.awaitSelectionPress(null, this);
    }
}
