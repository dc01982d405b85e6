package app.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Field names do not match their contents: isError holds the field value and painter holds the
 * flag state.
 */
public final class StateNotifyEffect extends lf0.i implements tf0.n_2 {
    public final MutableState $resetState;
    public final g4.z_2 isError;
    public final MutableState painter;

    public StateNotifyEffect(g4.z_2 fieldValue, MutableState resetState, MutableState flagState, jf0.d_2 continuation) {
        super(2, continuation);
        this.isError = fieldValue;
        this.$resetState = resetState;
        this.painter = flagState;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new StateNotifyEffect(this.isError, this.$resetState, this.painter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateNotifyEffect) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        g4.z_2 fieldValue = this.isError;
        // A null fieldValue touches neither state. Otherwise resetState is set before painter
        // becomes TRUE.
        if (fieldValue != null) {
            this.$resetState.setValue(fieldValue);
            this.painter.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
