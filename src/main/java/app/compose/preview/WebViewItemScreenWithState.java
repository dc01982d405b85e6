package app.compose.preview;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.v0_2;

import app.agreement.SettingsOptions;

import app.args.ArgumentsChecker;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch5.ActionHandler;

import app.events3.BaseViewModel;

import app.intent.ComposableFunction;
import app.intent.IntentHandler;

import app.reflect.FunctionReflection;

import app.resources.NotificationModel;

import app.ui4.SupportScreenComponents;

import kotlin.Unit;

/**
 * Shows the support screen for the SettingsOptions view model held in the container, passing it
 * the state, an intent handler and the event flow.
 */
public final class WebViewItemScreenWithState implements ComposableFunction {
    public static final WebViewItemScreenWithState INSTANCE = new WebViewItemScreenWithState();

    @Override
    public final Object invoke(Object container, Object renderer, Object composerArg, Object changedArg) {
        ValueHolder viewModelContainer = (ValueHolder) container;
        ComponentRenderer componentRenderer = (ComponentRenderer) renderer;
        q_2 composer = (q_2) composerArg;
        int changed = ArgumentsChecker.checkArgs((Number) changedArg, viewModelContainer, "viewModelContainer", componentRenderer, "$unused$var$");
        // If bits 2 and 4 are both clear, the container's status is not yet known, and exactly one
        // of them is set here.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.g(viewModelContainer) : composer.i(viewModelContainer)) ? 4 : 2;
        }
        // Only patterns with bits 128 and 2 set and bit 1 clear, such as 130, take the first
        // branch.
        if ((changed & 131) == 130 && composer.B()) {
            composer.R();
        } else {
            composer.X(1952949217);
            boolean containerChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.g(viewModelContainer));
            Object remembered = composer.L();
            // The same sentinel is used for both cached values below.
            v0_2 empty = k_2.a;
            // The view model is taken from the container once and remembered afterwards
            if (containerChanged || remembered == empty) {
                Object value = viewModelContainer.value;
                if (value instanceof SettingsOptions) {
                    remembered = (SettingsOptions) value;
                    composer.i0(remembered);
                } else {
                    // A container holding anything other than SettingsOptions fails here with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel settingsOptions = (SettingsOptions) remembered;
            composer.p(false);
            // The state is read on every pass; only the view model and the handler are cached.
            NotificationModel state = (NotificationModel) androidx.compose.runtime.b_2.o(settingsOptions.uiState, composer, 0).getValue();
            composer.X(1952954762);
            boolean viewModelChanged = composer.g(settingsOptions);
            Object rememberedHandler = composer.L();
            // The handler is rebuilt only when the view model instance changes, so later passes
            // reuse the same callback object.
            if (viewModelChanged || rememberedHandler == empty) {
                ActionHandler actionHandler = new ActionHandler(1, settingsOptions, SettingsOptions.class, "performIntent", "performIntent(Lcom/web_view_item/mvi/Intent;)V", 0, 18);
                composer.i0(actionHandler);
                rememberedHandler = actionHandler;
            }
            FunctionReflection intentFunction = (FunctionReflection) rememberedHandler;
            composer.p(false);
            SupportScreenComponents.SupportScreen(state, (IntentHandler) intentFunction, settingsOptions.eventsFlow, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
