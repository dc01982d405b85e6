/*
 * Runs as a coroutine block that writes a string into one MutableState, and an Integer taken from
 * a text field value, or null, into another. create and invoke follow the same
 * create-then-invokeSuspend pattern as the other effects in this package.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import b4.n0_2;

import kotlin.Unit;

public final class StateSyncEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $label;
    public final String $text;
    public final MutableState $cursorState;
    public final androidx.compose.ui.text.input.TextFieldValue $fieldValue;

    public StateSyncEffect(MutableState label, String text, MutableState cursorState, androidx.compose.ui.text.input.TextFieldValue fieldValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$label = label;
        this.$text = text;
        this.$cursorState = cursorState;
        this.$fieldValue = fieldValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateSyncEffect(this.$label, this.$text, this.$cursorState, this.$fieldValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSyncEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        ff0.a_2.f(obj);
        // The text is written before the null check, so $label is updated even when $fieldValue is
        // null.
        this.$label.setValue(this.$text);
        androidx.compose.ui.text.input.TextFieldValue fieldValue = this.$fieldValue;
        if (fieldValue != null) {
            int ignored = n0_2.c;
            // Start of the packed selection range.
            int i = (int) (g4.G4.getB(fieldValue) >> 32);
            num = new Integer(i);
        } else {
            // A null field value clears the cursor state to null instead of leaving its previous
            // value.
            num = null;
        }
        this.$cursorState.setValue(num);
        return Unit.INSTANCE;
    }
}
