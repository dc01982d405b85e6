/*
 * Renders the add-card dialog from a view-model holder whose value must be an
 * AddCardIntentHandler; any other value, null included, throws IllegalArgumentException. The
 * handler's performIntent method is wrapped in an ActionDispatcher, which is remembered in the
 * composer and passed to AddCardDialog.render as the intent callback. AddCardComposables wraps the
 * shared instance.
 */
package app.addcard2;

import app.addcard.AddCardIntentHandler;
import app.addcard.ui.AddCardDialog;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.photo.ActionDispatcher;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class AddCardScreen implements ComposableFunction {
    public static final AddCardScreen instance = new AddCardScreen();

    @Override
    public final Object invoke(Object args, Object composer, Object arg2, Object arg3) {
        ValueHolder value = (ValueHolder) args;
        ComponentRenderer $this$RenderView = (ComponentRenderer) composer;
        Composer $composer = (Composer) arg2;
        int $changed = ArgumentsChecker.checkParameters((Number) arg3, value, "viewModelContainer", $this$RenderView, "$unused$var$");
        // Low two bits of zero mean the holder's change state is still unknown, so it is compared
        // through the composer and recorded as 4 on a true result or 2 on a false one. Bit 8 picks
        // Q2.i over Q2.g; for example, an incoming 0 uses Q2.g.
        if ((($changed & 6) == 0)) {
            $changed |= ((($changed & 8) == 0 ? Q2.g($composer, value) : Q2.i($composer, value)) ? 4 : 2);
        }
        // Skips the body when the inputs did not change and the composer allows skipping
        if ((($changed & 0x83) != 130 || !Q2.B($composer))) {
            Object firstArgument = value.value;
            AddCardIntentHandler addCardIntentHandler = firstArgument instanceof AddCardIntentHandler ? (AddCardIntentHandler) firstArgument : null;
            if (addCardIntentHandler != null) {
                Q2.X($composer, -378800820);
                boolean changed = Q2.g($composer, addCardIntentHandler);
                Object rememberedValue = Q2.L($composer);
                // Recreates the remembered intent callback when the handler changed or nothing is stored yet
                if (changed || rememberedValue == k_2.a) {
                    ActionDispatcher intentInterceptor = new ActionDispatcher(1, addCardIntentHandler, AddCardIntentHandler.class, "performIntent", "performIntent(Lcom/family_account/addCardDialog/mvi/Intent;)V", 0, 25);
                    // Storing the dispatcher lets the next pass read it back through Q2.L instead
                    // of allocating a new one.
                    Q2.i0($composer, intentInterceptor);
                    rememberedValue = intentInterceptor;
                }
                Q2.p($composer, false);
                AddCardDialog.render((Function1) rememberedValue, $composer, 0);
            } else {
                throw new IllegalArgumentException("Argument type incorrect");
            }
        } else {
            Q2.R($composer);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
