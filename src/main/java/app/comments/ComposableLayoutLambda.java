/*
 * Holds the inputs of a content composable: scroll state, two sizes, map state, order info,
 * handler, lifecycle event and renderer. When invoked with a composer, it composes that content
 * again with them.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle.Event;

import kotlin.Unit;

import app.backstack.ComponentRenderer;
import app.map.state.MapState;
import app.model2.OrderInfo;
import scroll.ScrollState;
import ui.DepartureTimeNetworkModel;
import androidx.compose.runtime.Q2;

public final class ComposableLayoutLambda implements functions.SuspendFunction2 {
    public final Function1 $actionHandler;
    public final Event $bookingStatusList;
    public final float $fontSize;
    public final MapState $listener;
    public final ComponentRenderer $lifecycle;
    public final ScrollState $theme;
    public final float $textSize;
    public final OrderInfo $uiState;

    /**
     * Parameters arrive in a different order from the one the content call uses. Each field keeps
     * one argument as given.
     */
    public ComposableLayoutLambda(ScrollState scrollState, float f, MapState mapUiState, OrderInfo orderInfo, Function1 intentHandler, Event event, ComponentRenderer componentRenderer, float f2, int i) {
        this.$theme = scrollState;
        this.$fontSize = f;
        this.$listener = mapUiState;
        this.$uiState = orderInfo;
        this.$actionHandler = intentHandler;
        this.$bookingStatusList = event;
        this.$lifecycle = componentRenderer;
        this.$textSize = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value is the constant updateChangedFlags(1) and is not taken from any field.
        // The two floats and that value come before the composer, and the object arguments come
        // after it.
        DepartureTimeNetworkModel.Content(this.$fontSize, this.$textSize, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$bookingStatusList, this.$uiState, this.$listener, this.$lifecycle, this.$actionHandler, this.$theme);
        return Unit.INSTANCE;
    }
}
