/*
 * Implements the Callbacks accept and cancel hooks by gating a stored action on a Boolean held in
 * a Compose MutableState. The kind fixed at construction decides which hook can fire: kind 6 runs
 * the action from onAccept, and every other kind runs it from onCancel. Both hooks read the state
 * at call time, not at construction, so setting it to false between calls suppresses the action
 * without rebuilding the object.
 */
package ticket.ui;

import androidx.compose.runtime.MutableState;

import app.calendar.Callbacks;

import kotlin.jvm.functions.Function0;

public final class ConditionalEffect
implements Callbacks {

    public final int kind;
    public final Function0 action;
    public final MutableState enabled;

    public ConditionalEffect(Function0 action, MutableState enabled, int kind) {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
    }

    // Unused no-op handlers.
    private final void noOpKind0() {
    }

    private final void noOpKind1() {
    }

    private final void noOpKind2() {
    }

    private final void noOpKind3() {
    }

    private final void noOpKind4() {
    }

    private final void noOpKind5() {
    }

    private final void noOpKind6() {
    }

    private final void noOpKind7() {
    }

    private final void noOpKind8() {
    }

    private final void noOpKind9() {
    }

    // Only kind 6 reacts here, and only while the state holds true.
    @Override
    public final void onAccept() {
        int kind = this.kind;
        // Kinds 0 to 5 break out of the switch and reach the end of the method, so they do
        // nothing, the same as the default branch for any other value.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6: {
                // The MutableState must hold a non-null Boolean, because unboxing a null value
                // throws NullPointerException before the action is reached.
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            default:
                return;
        }
    }

    // Every kind except 6 runs the action while the state holds true.
    @Override
    public final void onCancel() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 1: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 2: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 3: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 4: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 5: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
            case 8: {
                if ((Boolean)this.enabled.getValue() == false) return;
                this.action.invoke();
                return;
            }
        }
        // Kinds 9 and above, and negative kinds, match no case and land here. They run the action
        // under the same state check as kinds 0 to 8 other than 6.
        if ((Boolean)this.enabled.getValue() == false) return;
        this.action.invoke();
    }
}
