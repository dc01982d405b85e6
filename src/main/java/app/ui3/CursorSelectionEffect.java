/*
 * Runs as a coroutine block: invoke casts its first argument to CoroutineScope, calls create to
 * get a fresh copy bound to the given continuation, then runs invokeSuspend on it. That copy
 * writes at most one new text field value into the captured MutableState and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.ui4.na_2;

import kotlin.Unit;

public final class CursorSelectionEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $selectionState;
    public final String $value;
    public final androidx.compose.ui.text.input.TextFieldValue $fieldValue;

    public CursorSelectionEffect(String value, androidx.compose.ui.text.input.TextFieldValue fieldValue, MutableState selectionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = value;
        this.$fieldValue = fieldValue;
        this.$selectionState = selectionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CursorSelectionEffect(this.$value, this.$fieldValue, this.$selectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CursorSelectionEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // ff0.a_2.f receives the incoming result before any state is read or written.
        ff0.a_2.f(obj);
        // Puts the cursor at the end of a non-empty text.
        if (this.$value.length() > 0) {
            androidx.compose.ui.text.input.TextFieldValue fieldValue = this.$fieldValue;
            int length = fieldValue.getText().length();
            // The guard reads $value, but the position comes from $fieldValue's own text, so the
            // two strings can differ. With a 3-character field text, both na_2.b arguments are 3.
            // The null and 5 are passed to TextFieldValueOps.a as given.
            this.$selectionState.setValue(g4.TextFieldValueOps.a(fieldValue, null, na_2.b(length, length), 5));
        }
        return Unit.INSTANCE;
    }
}
