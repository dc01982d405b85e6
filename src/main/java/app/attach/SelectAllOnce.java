/*
 * Seeds a text field's value with a given string exactly once, as a coroutine body. invoke makes a
 * fresh copy through create and runs it with Unit. Every copy holds the same two MutableState
 * objects, so the boolean guard set by one run also stops all later runs.
 */
package app.attach;

import androidx.compose.runtime.MutableState;

import app.ui4.SeatFieldComponents;

import kotlin.coroutines.Continuation;

import continuations.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.SuspendFunction2;

import kotlin.Unit;

import result.ResultKt;

import textfield.VerticalSegment;

public final class SelectAllOnce extends SuspendLambda implements SuspendFunction2 {
    public final String $text;
    public final MutableState $initialized;
    public final MutableState $textFieldValue;

    public SelectAllOnce(String str, MutableState initialized, MutableState textFieldValue, Continuation continuation) {
        super(2, continuation);
        this.$text = str;
        this.$initialized = initialized;
        this.$textFieldValue = textFieldValue;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // type fails the casts with ClassCastException.
        return ((SelectAllOnce)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAllOnce(this.$text, this.$initialized, this.$textFieldValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Only the first run sets the text, with the cursor placed after it
        if (!((Boolean)this.$initialized.getValue()).booleanValue()) {
            // Worked example: for "abc" both range ends are 3, so the range is empty and sits at
            // the end of the text.
            this.$textFieldValue.setValue(VerticalSegment.copyWithText((VerticalSegment)this.$textFieldValue.getValue(), this.$text, SeatFieldComponents.packTextRange(this.$text.length(), this.$text.length()), 4));
            // The guard is set only after the new value is stored, so if that store throws, the
            // flag stays false and a later run tries again.
            this.$initialized.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
