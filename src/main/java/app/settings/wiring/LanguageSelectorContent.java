/*
 * Composable body for the language screen. It takes a ValueHolder whose value must be a
 * LanguageViewModel, reads the model's state, and passes that state plus a performIntent
 * dispatcher to InputScreen.InputContent. Bits of the changed argument, along with checks on the
 * composer, decide whether the view model and the dispatcher are taken anew or reused from Q2.L.
 */
package app.settings.wiring;

import app.backstack.ComponentRenderer;

import app.backstack.ValueHolder;

import app.events3.BaseViewModel;

import app.language.LanguageViewModel;

import app.photo.ActionDispatcher;

import kotlin.reflect.KFunction;

import app.state3.LanguageState;

import app.ui5.InputScreen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import checks.ArgumentsChecker;

import functions.ComposableFunction;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class LanguageSelectorContent
        implements ComposableFunction {
    public static final LanguageSelectorContent INSTANCE = new LanguageSelectorContent();

    @Override
    public final Object invoke(final Object containerArg, final Object rendererArg, final Object composerArg, final Object changedArg) {
        final ValueHolder valueHolder = (ValueHolder)containerArg;
        final ComponentRenderer componentRenderer = (ComponentRenderer)rendererArg;
        final Composer q = (Composer)composerArg;
        // n starts as the changed argument, converted through ArgumentsChecker.checkedIntValue,
        // which also receives both arguments with their names.
        int n = ArgumentsChecker.checkedIntValue((Number)changedArg, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        if ((n & 0x6) == 0) {
            // When bits 0x6 of n are clear, n gains 4 or 2 from a Q2.g or Q2.i result on
            // valueHolder, with bit 0x8 choosing which of the two is used.
            n |= ((n & 0x8) == 0 ? Q2.g(q, valueHolder) : Q2.i(q, valueHolder)) ? 4 : 2;
        }
        // Only when (n & 0x83) == 0x82 and Q2.B(q) holds is the body below skipped; both paths
        // return Unit.INSTANCE.
        if ((n & 0x83) == 0x82 && Q2.B(q)) {
            Q2.R(q);
        }
        else {
            Q2.X(q, 2068884914);
            int n2;
            // n2 becomes 1 when (n & 0xE) equals 4, or when bit 0x8 is set and Q2.g(q,
            // valueHolder) is true; for example, n = 4 gives n2 = 1 and n = 2 gives n2 = 0.
            if ((n & 0xE) != 0x4 && ((n & 0x8) == 0x0 || !Q2.g(q, valueHolder))) {
                n2 = 0;
            }
            else {
                n2 = 1;
            }
            Object l = Q2.L(q);
            final Object empty = k_2.a;
            // The model is read again from valueHolder only when n2 is set or l equals k_2.a;
            // otherwise the earlier object returned by Q2.L is kept.
            if (n2 != 0 || l == empty) {
                final Object value = valueHolder.value;
                // Any other value, including null, fails this instanceof test and throws
                // IllegalArgumentException.
                if (!(value instanceof LanguageViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                l = (LanguageViewModel)value;
                Q2.i0(q, l);
            }
            final BaseViewModel viewModel = (LanguageViewModel)l;
            Q2.p(q, false);
            final LanguageState languageState = (LanguageState)androidx.compose.runtime.b_2.o(viewModel.state, q, 0).getValue();
            Q2.X(q, 2068890814);
            final boolean changed = Q2.i(q, viewModel);
            l = Q2.L(q);
            // The dispatcher is rebuilt only when changed is true or l equals k_2.a, so repeated
            // calls with the same view model reuse one object.
            if (changed || l == empty) {
                // The dispatcher receives the view model, its class, the performIntent name and
                // its JVM signature, and is later cast to both KFunction and Function1.
                final ActionDispatcher dispatcher = new ActionDispatcher(1, viewModel, LanguageViewModel.class, "performIntent", "performIntent(Lcom/language/mvi/LanguageIntent;)V", 0, 17);
                Q2.i0(q, dispatcher);
                l = dispatcher;
            }
            final KFunction functionReflection = (KFunction)l;
            Q2.p(q, false);
            // The dispatcher object is passed as InputContent's Function1 argument.
            InputScreen.InputContent(languageState, (Function1)functionReflection, q, 0);
        }
        return Unit.INSTANCE;
    }

}
