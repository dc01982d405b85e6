/*
 * Draws the haggle offer bottom sheet from a HaggleSelectViewModel held in a ValueHolder: it
 * collects the model's state, hands its exit callbacks to showBottomSheet and renders
 * HagglesOffers, sending user intents to performIntent.
 */
package app.haggle.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.haggle.select.HaggleSelectViewModel
import app.ui5.HagglesOffers
import selectoffer.SelectOfferState

@Composable
fun OfferScreenContent(
    viewModelContainer: ValueHolder<*>,
    renderer: ComponentRenderer,
) {
    // Keyed on the holder, so the type check reruns only when a different holder arrives; any
    // other value type throws.
    val offerViewModel = remember(viewModelContainer) {
        val args = viewModelContainer.value
        if (args is HaggleSelectViewModel) {
            args
        } else {
            throw IllegalArgumentException("Argument type incorrect")
        }
    }

    val offerState by offerViewModel.stateFlowReadOnly.collectAsState()
    // Both callbacks must be set before composition; a null one throws NullPointerException here.
    val offerExit = offerViewModel.onExit!!
    val offerHandler = offerViewModel.exitHandler!!

    showBottomSheet(
        title = "HaggleSelectOfferScreen",
        bottomSheetHidden = offerExit,
        exitEvents = offerHandler,
    ) {
        HagglesOffers(offerState as SelectOfferState, offerViewModel::performIntent)
    }
}

/** The content as the router draws it (app.haggle.offer.Defaults wraps it). */
val OfferScreen: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, renderer ->
    OfferScreenContent(viewModelContainer, renderer)
}
