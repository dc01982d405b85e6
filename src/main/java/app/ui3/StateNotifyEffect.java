/*
 * Runs as a coroutine block that, when given a text field value, copies it into one MutableState
 * and sets a second MutableState to true. create rebuilds it with the same captured values and a
 * new continuation, and invoke chains create and invokeSuspend.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateNotifyEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $resetState;
    public final androidx.compose.ui.text.input.TextFieldValue isError;
    public final MutableState painter;

    /**
     * The field value is stored in the field named isError and the flag state in painter; create
     * passes them back in this order.
     */
    public StateNotifyEffect(androidx.compose.ui.text.input.TextFieldValue fieldValue, MutableState resetState, MutableState flagState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isError = fieldValue;
        this.$resetState = resetState;
        this.painter = flagState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateNotifyEffect(this.isError, this.$resetState, this.painter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateNotifyEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        androidx.compose.ui.text.input.TextFieldValue fieldValue = this.isError;
        // With a null value neither state is written, so the flag only turns true together with a
        // copied value. This block never sets it back to false.
        if (fieldValue != null) {
            this.$resetState.setValue(fieldValue);
            this.painter.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
