/*
 * Calls the pager screen composable again with the order, map state, scroll state, two heights,
 * lifecycle event, handler and renderer captured at construction. A selector taken from the last
 * constructor argument picks the branch in invoke. Every branch makes the same call, so the
 * selector does not change what is composed.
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
import app.ui4.PagerScreen;
import androidx.compose.runtime.Q2;

public final class ToolbarComposable implements functions.SuspendFunction2 {
    public final int $r8$classId;

    public final float $offerHeight;
    public final MapState $viewModel;
    public final OrderInfo $bookingStatusList;
    public final ScrollState $theme;
    public final float $minRideHeight;
    public final Event $podRefreshState;
    public final Function1 $actionHandler;
    public final ComponentRenderer $lifecycle;
    public final int $getLifecycleOwner;

    /**
     * The ninth argument is the changed-flags value and the tenth is the selector. Both are ints,
     * so a call site that swaps them still compiles.
     */
    public ToolbarComposable(float f, MapState mapUiState, OrderInfo orderInfo, ScrollState scrollState, float f2, Event event, Function1 intentHandler, ComponentRenderer componentRenderer, int i,int i3) {
        this.$r8$classId = i3;
        this.$offerHeight = f;
        this.$viewModel = mapUiState;
        this.$bookingStatusList = orderInfo;
        this.$theme = scrollState;
        this.$minRideHeight = f2;
        this.$podRefreshState = event;
        this.$actionHandler = intentHandler;
        this.$lifecycle = componentRenderer;
        this.$getLifecycleOwner = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and every other selector value cast the first argument to a composer, drop the
        // integer and forward all stored fields.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two heights and the changed value come before the composer, and the objects
                // come after it. The stored changed value is ORed with 1 and then passed through
                // updateChangedFlags.
                PagerScreen.showPagerScreen(this.$offerHeight, this.$minRideHeight, RecomposeScopeImplKt.updateChangedFlags(this.$getLifecycleOwner | 1), composer, this.$podRefreshState, this.$bookingStatusList, this.$viewModel, this.$lifecycle, this.$actionHandler, this.$theme);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PagerScreen.showPagerScreen(this.$offerHeight, this.$minRideHeight, RecomposeScopeImplKt.updateChangedFlags(this.$getLifecycleOwner | 1), composer2, this.$podRefreshState, this.$bookingStatusList, this.$viewModel, this.$lifecycle, this.$actionHandler, this.$theme);
                return Unit.INSTANCE;
        }
    }
}
