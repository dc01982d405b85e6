/*
 * Resolves the BonusesLoader from the ValueHolder, reads the current BonusesScreenState from its
 * stateFlow, and renders StateIntentContent with a handler bound to performIntent. The view model
 * and the handler are each kept in a slot read with Q2.L. Each slot is replaced only when its
 * check passes or the slot equals empty.
 */
package app.navigation3;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.bonuses3.ContentScreens;

import app.bonuses5.BonusesLoader;

import app.bonuses6.BonusesScreenState;

import app.events3.BaseViewModel;

import app.photo.ActionDispatcher;

import kotlin.Unit;

import functions.ComposableFunction;

import kotlin.jvm.functions.Function1;

import checks.ArgumentsChecker;
import androidx.compose.runtime.Q2;

/**
 * Takes the bonuses screen's store (BonusesLoader, which ChatFlowFactory kind 27 builds) from the container, reads its state, and passes that state with an
 * intent handler to StateIntentContent.
 */
public final class InsuranceScreenContent implements ComposableFunction {
    public final static InsuranceScreenContent INSTANCE = new InsuranceScreenContent();

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final ValueHolder valueHolder = (ValueHolder) obj;
        final ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        final Composer composer = (Composer) obj3;
        int n = ArgumentsChecker.checkArguments((Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When neither bit 0x2 nor 0x4 is set, one of them is set now: bit 0x8 chooses Q2.i over
        // Q2.g for the check on valueHolder, and a true result adds 4 while a false one adds 2.
        // For example, n = 0 uses Q2.g and becomes 4 or 2.
        if ((n & 0x6) == 0) {
            n |= (((n & 0x8) == 0) ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // 0x83 masks bits 0x80, 0x2 and 0x1, so 130 needs 0x80 and 0x2 set with 0x1 clear; when 4
        // was just added above, bit 0x2 is clear and the else branch runs.
        if ((n & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -1326838739);
            // True when bits 0xE equal exactly 4 (0x4 set, 0x2 and 0x8 clear), or when bit 0x8 is
            // set and Q2.g on valueHolder returns true.
            final boolean changed = (n & 0xE) == 4 || ((n & 0x8) != 0 && Q2.g(composer, valueHolder));
            Object instance = Q2.L(composer);
            final Object empty = k_2.a;
            // The view model is remembered and only taken again from the container when it changed
            if (changed || instance == empty) {
                final Object value = valueHolder.value;
                // The container must hold a BonusesLoader; anything else fails here with
                // IllegalArgumentException instead of a later cast error.
                if (!(value instanceof BonusesLoader)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                instance = value;
                Q2.i0(composer, instance);
            }
            final BaseViewModel bonusesViewModel = (BonusesLoader) instance;
            Q2.p(composer, false);
            // Read on every pass that reaches the else branch, then cast to BonusesScreenState.
            final BonusesScreenState bonusesScreenState = (BonusesScreenState) androidx.compose.runtime.b_2.o(bonusesViewModel.stateFlow, composer, 0).getValue();
            Q2.X(composer, -1326831594);
            final boolean g = Q2.g(composer, bonusesViewModel);
            Object instance2 = Q2.L(composer);
            if (g || instance2 == empty) {
                // Built from the view model, the BonusesLoader class, and the performIntent name
                // and signature; it stays in the slot until g is true or the slot equals empty.
                instance2 = new ActionDispatcher(1, bonusesViewModel, BonusesLoader.class, "performIntent", "performIntent(Lcom/bonuses/main/mvi/Intent;)V", 0, 21);
                Q2.i0(composer, instance2);
            }
            Q2.p(composer, false);
            ContentScreens.StateIntentContent(bonusesScreenState, (Function1) instance2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
