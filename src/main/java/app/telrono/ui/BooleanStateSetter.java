/*
 * Callbacks that write a boolean into a shared Compose MutableState: accepting stores false and
 * cancelling stores true. The type code is kept, but all of its branches perform the same write,
 * so any value behaves alike.
 */
package app.telrono.ui;

import androidx.compose.runtime.MutableState;

import app.calendar.Callbacks;

public final class BooleanStateSetter implements Callbacks {
    public final int type;
    /**
     * Shared with the code that created it; each write replaces the value and can trigger
     * recomposition of its readers.
     */
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final void onAccept() {
        // Example: type 0, 2 or 7 all end with the state holding false.
        switch (this.type) {
            case 0:
                Boolean boolF = Boolean.FALSE;
                this.state.setValue(boolF);
                break;
            case 1:
                Boolean boolF2 = Boolean.FALSE;
                this.state.setValue(boolF2);
                break;
            case 2:
                Boolean boolF3 = Boolean.FALSE;
                this.state.setValue(boolF3);
                break;
            default:
                Boolean boolF4 = Boolean.FALSE;
                this.state.setValue(boolF4);
                break;
        }
    }

    @Override
    public final void onCancel() {
        // Cancel is the inverse of accept and leaves the state true for every type.
        switch (this.type) {
            case 0:
                Boolean boolT = Boolean.TRUE;
                this.state.setValue(boolT);
                break;
            case 1:
                Boolean boolT2 = Boolean.TRUE;
                this.state.setValue(boolT2);
                break;
            case 2:
                Boolean boolT3 = Boolean.TRUE;
                this.state.setValue(boolT3);
                break;
            default:
                Boolean boolT4 = Boolean.TRUE;
                this.state.setValue(boolT4);
                break;
        }
    }
}
