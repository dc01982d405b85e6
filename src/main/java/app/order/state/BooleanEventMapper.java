/*
 * Callback that turns a Boolean into a ClearEditorAction and dispatches it to the captured
 * ContentViewModel, returning Unit. The index set at construction picks a switch branch, but every
 * branch, default included, does the same thing, so the index never changes the action sent.
 */
package app.order.state;

import kotlin.jvm.functions.Function1;
import app.bramelin.ClearEditorAction;

import kotlin.Unit;

public final class BooleanEventMapper implements Function1<Boolean, Unit> {
    public final int index;
    public final ContentViewModel target;

    public BooleanEventMapper(ContentViewModel arg, int i) {
        this.index = i;
        this.target = arg;
    }

    public final Unit invoke(Boolean p1) {
        int index = this.index;
        // Unboxes p1, so a null argument throws NullPointerException before any dispatch.
        boolean value = p1;
        ClearEditorAction action;
        switch (index) {
            case 0:
                action = new ClearEditorAction(value);
                this.target.dispatch(action);
                break;
            case 1:
                action = new ClearEditorAction(value);
                this.target.dispatch(action);
                break;
            case 2:
                action = new ClearEditorAction(value);
                this.target.dispatch(action);
                break;
            case 3:
                action = new ClearEditorAction(value);
                this.target.dispatch(action);
                break;
            default:
                action = new ClearEditorAction(value);
                this.target.dispatch(action);
        }

        return Unit.INSTANCE;
    }
}
