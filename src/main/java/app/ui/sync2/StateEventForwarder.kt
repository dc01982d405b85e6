/*
 * Maps each hint state to one dispatch on sink. For the order-creating state it writes to the view
 * model's started holder and dispatches nothing.
 */
package app.ui.sync2

import app.estimates.CheckedValue
import app.estimates.EnabledValue
import app.estimates.HeightValue
import app.estimates.ResourceValue
import app.estimates.VisibleValue
import app.estimates.WidthValue
import app.hint.Alpha
import app.hint.HintState
import app.hint.HintStateBase
import app.hint.IsClickable
import app.hint.IsEnabled
import app.hint.IsOrderCreatingState
import app.hint.IsVisible
import app.hint.SheetFraction
import app.order12.OrderViewModel
import app.order.sync.OrderSyncController as SyncController

/** Turns each hint state into the matching value event of [sink]. */
public class StateEventForwarder(val sink: SyncController) {
    /**
     * Alpha maps to WidthValue and IsClickable maps to CheckedValue, so the pairs are matched by
     * position, not by name. A value that matches none of the seven branches is ignored.
     */
    suspend fun forward(event: HintStateBase) {
        when (event) {
            is Alpha -> sink.dispatch(WidthValue(event.alpha))
            is IsClickable -> sink.dispatch(CheckedValue(event.isClickable))
            is IsEnabled -> sink.dispatch(EnabledValue(event.isEnabled))
            is IsVisible -> sink.dispatch(VisibleValue(event.isVisible))
            is SheetFraction -> sink.dispatch(HeightValue(event.fraction))
            is HintState -> sink.dispatch(ResourceValue(event.state))
            is IsOrderCreatingState -> {
                // interactor is cast to OrderViewModel, so any other interactor type throws
                // ClassCastException before started is set.
                val orderViewModel = sink.interactor as OrderViewModel
                orderViewModel.started.set(event.isCreating)
            }
        }
    }
}
