/*
 * Renders the help chapters screen: takes a HelpChapterViewModel out of the ValueHolder argument,
 * reads its current HelpState from stateFlowReadOnly, and hands that state with a performIntent
 * reference to RestartScreensKt.ReaderScreen. The view model and the reference are each kept in
 * the composer's remembered slots and rebuilt only on the conditions below, so repeated
 * compositions reuse them.
 */
package app.help.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.help.HelpState;
import helpchapter.HelpChapterViewModel;
import app.photo.ActionDispatcher;
import app.dispatch5.ActionHandler;
import app.ui4.RestartScreensKt;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class HelpChaptersScreen implements ComposableFunction {
    public static final HelpChaptersScreen instance = new HelpChaptersScreen();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder container = (ValueHolder) obj;
        final ComponentRenderer renderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // checkArguments receives both arguments with their names; renderer is used only here.
        int changed = ArgumentsChecker.checkArguments((Number) obj4, container, "viewModelContainer", renderer, "$unused$var$");
        // Record whether the container argument changed since the last composition.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, container) : Q2.i(composer, container)) ? 4 : 2;
        }
        // With changed bits 0x80 and 0x02 set and 0x01 clear, for example 130, and Q2.B true, only
        // Q2.R runs and ReaderScreen is not called.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1378378454);
            // True when changed & 14 equals 4, or when bit 8 is set and Q2.g returns true for the
            // container; for example changed 4 gives true.
            boolean changed2 = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(composer, container));
            Object rememberedValue = Q2.L(composer);
            if (changed2 || rememberedValue == k_2.a) {
                Object value = container.value;
                Object result = value instanceof HelpChapterViewModel ? (HelpChapterViewModel) value : null;
                if (result == null) {
                    // Reached when container.value is null or not a HelpChapterViewModel.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                rememberedValue = result;
                Q2.i0(composer, rememberedValue);
            }
            final HelpChapterViewModel vm = (HelpChapterViewModel) rememberedValue;
            Q2.p(composer, false);
            final HelpState state = (HelpState) b_2.o(vm.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 1378385382);
            // The reference is rebuilt only when Q2.g returns true for vm or the remembered value
            // equals k_2.a; otherwise the stored one is reused.
            boolean changed3 = Q2.g(composer, vm);
            Object rememberedValue2 = Q2.L(composer);
            if (changed3 || rememberedValue2 == k_2.a) {
                ActionHandler reference = new ActionHandler(1, vm, HelpChapterViewModel.class, "performIntent", "performIntent(Lcom/help/chapters/mvi/HelpIntent;)V", 0, 20);
                Q2.i0(composer, reference);
                rememberedValue2 = reference;
            }
            // The stored reference is the view model's performIntent as a Function1.
            final Function1 intent = (Function1) rememberedValue2;
            Q2.p(composer, false);
            RestartScreensKt.ReaderScreen(state, (Function1) intent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
