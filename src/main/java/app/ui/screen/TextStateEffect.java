/*
 * Coroutine body that writes a captured string into a mutable text state as a TextFieldValue and
 * replaces whatever the state held. Each invoke builds a copy bound to the continuation and runs
 * it once with Unit.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import app.ui4.na_2;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextStateEffect extends lf0.i implements Function2<Object, Object, Object> {

    public final String text;
    public final MutableState state;

    public TextStateEffect(String str, MutableState textState, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.state = textState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextStateEffect(this.text, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        return ((TextStateEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        // The text must not be null, because the code below reads its length.
        String str = this.text;
        // Places the selection at the end of the text
        TextFieldValue value = g4.G4.newTextFieldValue(4, na_2.b(str.length(), str.length()), str);
        // Writing to the MutableState makes every composable that reads it recompose with the new
        // value.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
