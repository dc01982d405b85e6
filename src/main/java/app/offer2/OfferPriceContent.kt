/*
 * Renders the offer price screen. It takes the view model from the holder, requires it to be an
 * OfferPriceViewModel, and collects its state. It hands that state, the performIntent handler and
 * the exit handler to HagglePriceScreen.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import haggleprice.HagglePriceScreen
import offerpricevm.OfferPriceViewModel

public val OfferPriceContent: @Composable (ValueHolder, ComponentRenderer) -> Unit =
  { viewModelContainer, _ ->
    val offerPriceViewModel = remember(viewModelContainer) {
      val viewModel = viewModelContainer.value
      require(viewModel is OfferPriceViewModel) { "Argument type incorrect" }
      viewModel
    }
    val state = offerPriceViewModel.state.collectAsState().value
    val handler = offerPriceViewModel::performIntent
    HagglePriceScreen(state, handler, offerPriceViewModel.exitHandler!!)
  }
