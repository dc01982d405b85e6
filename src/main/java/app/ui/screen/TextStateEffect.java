package app.ui.screen;

import androidx.compose.runtime.MutableState;

import app.ui4.na_2;

import g4.z_2;

import app.coroutine2.d_2;

import kotlin.Unit;

import tf0.n_2;

import ti0.a0_2;

public final class TextStateEffect extends lf0.i implements n_2 {

    public final String text;
    public final MutableState state;

    /**
     * text and textState are both carried into every copy made by create.
     */
    public TextStateEffect(String str, MutableState textState, d_2 continuation) {
        super(2, continuation);
        this.text = str;
        this.state = textState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new TextStateEffect(this.text, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0_2 coroutineScope = (a0_2) p1;
        d_2 continuation = (d_2) p2;
        return ((TextStateEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        // text must not be null; length() would throw.
        String str = this.text;
        // Places the selection at the end of the text
        z_2 value = new z_2(4, na_2.b(str.length(), str.length()), str);
        // Replaces the whole state value on every run.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
