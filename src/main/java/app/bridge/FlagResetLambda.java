/*
 * Wraps a Compose MutableState as a no-argument function. Kind 0 reads the state and returns its
 * current value; every other kind writes false into it and returns Unit. Cases 1 to 13 and the
 * default run the same reset, so any kind other than 0, negative ones included, behaves alike.
 */
package app.bridge;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagResetLambda implements Function0 {
    public final int kind;
    /**
     * State read or written by invoke(); for kinds other than 0 it has to accept a Boolean.
     */
    public final MutableState flag;

    /**
     * Takes the state first and the kind second, the reverse of the field order.
     */
    public FlagResetLambda(MutableState flagState, int kind) {
        this.kind = kind;
        this.flag = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the value as a plain Object, so the caller has to cast it.
                return ((MutableState) this.flag).getValue();
            case 1:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
