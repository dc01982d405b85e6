/*
 * Renders the support screen for a SettingsOptions view model held in a ValueHolder. invoke casts
 * its four untyped arguments and uses the changed bits to tell whether the container differs. It
 * then either runs only Q2.R, or reuses the view model read from Q2.L, reloading it from the
 * container when the container changed or the slot holds k_2.a. The current uiState value, read as
 * a NotificationModel, goes to SupportScreenComponents.SupportScreen together with a kept
 * performIntent handler and the view model's eventsFlow. PreviewComposables wraps the single
 * INSTANCE.
 */
package app.compose.preview;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.agreement.SettingsOptions;

import app.args.ArgumentsChecker;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch5.ActionHandler;

import app.events3.BaseViewModel;

import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KFunction;

import app.resources.NotificationModel;

import app.ui4.SupportScreenComponents;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class WebViewItemScreenWithState implements ComposableFunction {
    /**
     * Shared single instance; PreviewComposables passes it to n2.N2.b_2.
     */
    public static final WebViewItemScreenWithState INSTANCE = new WebViewItemScreenWithState();

    @Override
    public final Object invoke(Object container, Object renderer, Object composerArg, Object changedArg) {
        ValueHolder viewModelContainer = (ValueHolder) container;
        ComponentRenderer componentRenderer = (ComponentRenderer) renderer;
        Composer composer = (Composer) composerArg;
        // The renderer is only handed to this check under the name "$unused$var$" and is not used
        // afterwards.
        int changed = ArgumentsChecker.checkArgs((Number) changedArg, viewModelContainer, "viewModelContainer", componentRenderer, "$unused$var$");
        // When neither bit of mask 6 is set, 4 is added if the container check returns true and 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // Mask 131 keeps bits 1, 2 and 128: changed 130 allows the skip, while 131 or 132 always
        // run the body.
        if ((changed & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1952949217);
            // For changed 4, 4 & 14 is 4, so the view model is reloaded without asking the
            // composer.
            boolean containerChanged = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(composer, viewModelContainer));
            Object remembered = Q2.L(composer);
            // Kept in a local so both slot checks below compare against the same object.
            Object empty = k_2.a;
            // The view model is taken from the container once and remembered afterwards
            if (containerChanged || remembered == empty) {
                Object value = viewModelContainer.value;
                if (value instanceof SettingsOptions) {
                    remembered = (SettingsOptions) value;
                    Q2.i0(composer, remembered);
                } else {
                    // Any container value other than a SettingsOptions fails here.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel settingsOptions = (SettingsOptions) remembered;
            Q2.p(composer, false);
            // A uiState value that is not a NotificationModel throws ClassCastException.
            NotificationModel state = (NotificationModel) androidx.compose.runtime.b_2.o(settingsOptions.uiState, composer, 0).getValue();
            Q2.X(composer, 1952954762);
            boolean viewModelChanged = Q2.g(composer, settingsOptions);
            Object rememberedHandler = Q2.L(composer);
            if (viewModelChanged || rememberedHandler == empty) {
                // Rebuilt only when the view model differs or nothing is stored; it is later used
                // both as a KFunction and as a Function1.
                ActionHandler actionHandler = new ActionHandler(1, settingsOptions, SettingsOptions.class, "performIntent", "performIntent(Lcom/web_view_item/mvi/Intent;)V", 0, 18);
                Q2.i0(composer, actionHandler);
                rememberedHandler = actionHandler;
            }
            KFunction intentFunction = (KFunction) rememberedHandler;
            Q2.p(composer, false);
            SupportScreenComponents.SupportScreen(state, (Function1) intentFunction, settingsOptions.eventsFlow, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
