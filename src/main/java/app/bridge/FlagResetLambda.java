package app.bridge;

import androidx.compose.runtime.a1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * A kind of 0 reads the flag. Every other kind, whether listed or not, sets the flag to false and
 * returns Unit.
 */
public final class FlagResetLambda implements Function0 {
    public final int kind;
    public final a1_2 flag;

    public FlagResetLambda(a1_2 flagState, int kind) {
        this.kind = kind;
        this.flag = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This case returns the current value rather than Unit, so callers using kind 0
                // receive the flag itself.
                return ((a1_2) this.flag).getValue();
            case 1:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds above 13 and negative kinds also land here and reset the flag.
            default:
                ((a1_2) this.flag).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
