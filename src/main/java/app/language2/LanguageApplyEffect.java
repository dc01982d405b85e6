/*
 * A coroutine body that finds the language marked as selected in a LanguageState and builds a
 * Context set to that locale. It then writes two localized strings, the app-language title and the
 * apply text, into two MutableStates. create copies the state, context and both MutableStates into
 * a new instance for each continuation, and invoke runs invokeSuspend on that copy with Unit. The
 * strings are read from a derived context, so the configuration of the passed context is not
 * changed.
 */
package app.language2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import ff0.a_2;

import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kz.taksiregion.client.R;

import lf0.i;

import app.settings3.Language;

import app.state3.LanguageState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LanguageApplyEffect extends i implements Function2<Object, Object, Object> {
    public final LanguageState state;
    public final Context context;
    public final MutableState applyTitle;
    public final MutableState languageTitle;

    public LanguageApplyEffect(LanguageState languageState, Context context, MutableState state2, MutableState state4, Continuation continuation) {
        super(2, continuation);
        this.state = languageState;
        this.context = context;
        // The constructor takes languageTitle before applyTitle, and create passes them in that
        // same order; swapping either side would swap the two texts.
        this.languageTitle = state2;
        this.applyTitle = state4;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState languageTitle = this.languageTitle;
        MutableState applyTitle = this.applyTitle;
        return new LanguageApplyEffect(this.state, this.context, languageTitle, applyTitle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageApplyEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object next;
        a_2.f(result);
        LanguageState languageState = this.state;
        // A linear search for the first language whose isSelected is true; if several are selected
        // the earliest wins, and if none is selected, next stays null.
        Iterator iterator = ((Iterable) languageState.getLanguages()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((Language) next).isSelected()) {
                break;
            }
        }
        Language language = (Language) next;
        String countryCode = language != null ? language.getCountryCode() : null;
        Context context = this.context;
        // Copies the current configuration so that setLocale changes only the copy.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Falls back to the state's default language when nothing is selected or when the selected
        // entry has a null country code.
        if (countryCode == null) {
            countryCode = languageState.getDefaultLanguage();
        }
        configuration.setLocale(new Locale(countryCode));
        Context localizedContext = context.createConfigurationContext(configuration);
        String appLanguage = localizedContext.getString(R.string.app_language);
        this.languageTitle.setValue(appLanguage);
        String applyLanguage = localizedContext.getString(R.string.apply_language);
        this.applyTitle.setValue(applyLanguage);
        return Unit.INSTANCE;
    }
}
