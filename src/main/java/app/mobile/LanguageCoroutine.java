/*
 * Coroutine body that applies a language code to the activity. create stores the argument as
 * language, and invoke requires that argument to be a String or null.
 */
package app.mobile;

import kotlin.coroutines.Continuation;
import app.coroutine.SuspendLambda;
import app.function.SuspendFunction2;
import app.result.Stdlib;

import com.galvivo.MainActivity;

import kotlin.Unit;

public final class LanguageCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final MainActivity activity;
    public Object language;

    public LanguageCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LanguageCoroutine lambda = new LanguageCoroutine(this.activity, continuation);
        lambda.language = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageCoroutine) create((String) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Stdlib.throwOnFailure(obj);

        String language = (String) this.language;
        // A null code falls back to "ru".
        if (language == null) {
            language = "ru";
        }

        int requestCode = MainActivity.INITIAL_STATE;
        MainActivity instance = this.activity;

        instance.setLanguage(language);
        return Unit.INSTANCE;
    }
}
