/*
 * Runs as a coroutine block with the same fields and steps as CursorSelectionEffect. Given a
 * non-empty string, it writes into a MutableState a copy of a text field value with a collapsed
 * selection. create copies the captured values with a new continuation, and invoke runs create and
 * then invokeSuspend.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.ui4.na_2;

import kotlin.Unit;

public final class TextSelectionEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $selectionState;
    public final String $value;
    public final androidx.compose.ui.text.input.TextFieldValue $fieldValue;

    public TextSelectionEffect(String value, androidx.compose.ui.text.input.TextFieldValue fieldValue, MutableState selectionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = value;
        this.$fieldValue = fieldValue;
        this.$selectionState = selectionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TextSelectionEffect(this.$value, this.$fieldValue, this.$selectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextSelectionEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Puts the cursor at the end of a non-empty text.
        if (this.$value.length() > 0) {
            androidx.compose.ui.text.input.TextFieldValue fieldValue = this.$fieldValue;
            // The guard checks $value, yet the position comes from $fieldValue's text, so the two
            // strings can differ. With a 4-character field text both na_2.b arguments are 4, and
            // null and 5 are passed to TextFieldValueOps.a unchanged.
            int length = fieldValue.getText().length();
            this.$selectionState.setValue(g4.TextFieldValueOps.a(fieldValue, null, na_2.b(length, length), 5));
        }
        return Unit.INSTANCE;
    }
}
