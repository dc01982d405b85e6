/*
 * Renders an alert through BottomSheetComponents.alertContent for a ScreenViewModel held in a
 * ValueHolder. invoke uses the changed bits to tell whether the container differs. It then either
 * runs only Q2.R, or reuses the view model read from Q2.L, reloading it from the container only
 * when the container changed or the slot holds k_2.a. The current uiState value is cast to
 * MarkerDialogState and passed on. The renderer argument is only handed to the argument check.
 */
package app.compose.webview;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.args.ArgumentsChecker;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.events3.BaseViewModel;

import app.functions.ComposableFunction;

import app.screenmodel.ScreenViewModel;

import app.marker.MarkerDialogState;

import app.ui4.BottomSheetComponents;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class WebViewItemScreen implements ComposableFunction {
    public static final WebViewItemScreen INSTANCE = new WebViewItemScreen();

    @Override
    public final Object invoke(Object container, Object renderer, Object composerArg, Object changedArg) {
        ValueHolder viewModelContainer = (ValueHolder) container;
        ComponentRenderer componentRenderer = (ComponentRenderer) renderer;
        Composer composer = (Composer) composerArg;
        int changed = ArgumentsChecker.checkArgs((Number) changedArg, viewModelContainer, "viewModelContainer", componentRenderer, "$unused$var$");
        // When neither bit of mask 6 is set, 4 is added if the container check returns true and 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // Changed 130 allows the skip; 132, which marks a changed container, always runs the body.
        if ((changed & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1421437560);
            boolean containerChanged = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(composer, viewModelContainer));
            Object remembered = Q2.L(composer);
            // The view model is taken from the container once and remembered afterwards
            if (containerChanged || remembered == k_2.a) {
                Object value = viewModelContainer.value;
                if (value instanceof ScreenViewModel) {
                    remembered = (ScreenViewModel) value;
                    Q2.i0(composer, remembered);
                } else {
                    // Any container value other than a ScreenViewModel fails here.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel viewModel = (ScreenViewModel) remembered;
            Q2.p(composer, false);
            // A uiState value that is not a MarkerDialogState throws ClassCastException.
            BottomSheetComponents.alertContent((MarkerDialogState) androidx.compose.runtime.b_2.o(viewModel.uiState, composer, 0).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
