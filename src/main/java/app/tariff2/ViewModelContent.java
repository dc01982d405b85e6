/*
 * Composable content that requires the ValueHolder's value to be a ViewBridge. It renders that
 * bridge's state with TileComponents.GradientTile and routes the tile's actions to the bridge's
 * performIntent. The bridge and the intent handler each sit in a slot read with Q2.L, inside its
 * own Q2.X/Q2.p bracket, and each is rebuilt only when that slot holds k_2.a or its change check
 * fires.
 */
package app.tariff2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;

import kotlin.jvm.internal.FunctionReference;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.bridge2.ViewBridge;
import app.dispatch5.ActionHandler;
import app.events3.BaseViewModel;
import app.scooter.state.State;
import app.ui4.TileComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import uh0.ArgumentsChecker;
import androidx.compose.runtime.Q2;

public final class ViewModelContent implements Function4 {

    public static final ViewModelContent INSTANCE = new ViewModelContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        int changed = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added from the result of Q2.g or
        // Q2.i on valueHolder, with bit 8 choosing which of the two is called.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // The body is skipped through Q2.R only when changed & 131 is 130 and Q2.B(composer)
        // returns true; any other combination renders.
        if ((changed & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -2010395884);
            // The bridge is fetched again when changed & 14 is 4, when bit 8 is set and Q2.g
            // returns true, or when the slot still holds k_2.a.
            boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(composer, valueHolder));
            Object remembered = Q2.L(composer);
            if (invalid || remembered == k_2.a) {
                Object value = valueHolder.value;
                // Any value that is not a ViewBridge, null included, throws
                // IllegalArgumentException before the tile is reached.
                Object bridge = value instanceof ViewBridge ? (ViewBridge) value : null;
                if (bridge == null) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (ViewBridge) bridge;
                Q2.i0(composer, remembered);
            }
            BaseViewModel viewModel = (ViewBridge) remembered;
            Q2.p(composer, false);
            // Reads the state's current value through b_2.o on every run of this body.
            State tariffState = (State) b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, -2010388515);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object intentHandler = Q2.L(composer);
            if (viewModelChanged || intentHandler == k_2.a) {
                // Binds performIntent on this viewModel by name and signature; it is rebuilt when
                // Q2.g on viewModel returns true or when the slot holds k_2.a.
                intentHandler = new ActionHandler(1, viewModel, ViewBridge.class, "performIntent", "performIntent(Lcom/about_tariff/mvi/Intent;)V", 0, 23);
                Q2.i0(composer, intentHandler);
            }
            Q2.p(composer, false);
            TileComponents.GradientTile(tariffState, (kotlin.jvm.functions.Function1) ((FunctionReference) intentHandler), composer, 0);
        }
        return Unit.INSTANCE;
    }

}
