/*
 * The screen for offering one's own price for an order. The content lambda passes only the view
 * model holder to the private composable. That composable reads the store's SupportModel state,
 * shows a digits-only price field with step buttons and a hint, and launches the order with the
 * matching variant when the button is pressed.
 */
package app.haggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.haggle.state.IncreasePrice
import app.haggle.state.ReducePrice
import app.haggle.state.SetUserInput
import app.haggle.state.SupportModel
import app.loading.LoadingViewModel
import app.loading.loadingCoroutine
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import mvi.composeWith
import theme.AppColors

/** The haggle offer price screen's content: its store's state. */
object HaggleOfferPriceComposables {
    /**
     * The renderer and changed flags are ignored; only the holder reaches the screen.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { OfferPriceContent(holder) }
    }
}

/**
 * Offering one's own price for the order being created: the price typed, with steps down and up the tariff's haggle
 * variants, the recommended cost (else the lowest variant's as the minimum) under it, and the offer button, on while the
 * price is one of the variants; the offer places the order at that price.
 */
@Composable
private fun OfferPriceContent(holder: ValueHolder<*>) {
    // The cast is remembered per holder, and a holder without a LoadingViewModel fails at once
    // with IllegalArgumentException.
    val viewModel = remember(holder) { holder.value as? LoadingViewModel ?: throw IllegalArgumentException("Argument type incorrect") }
    // With any other state type nothing is drawn for this pass.
    val state = viewModel.state.collectAsState().value as? SupportModel ?: return
    // Items in haggleVariants that are not pricing.HaggleVariant are dropped, so they can neither
    // match an offer nor supply the minimum hint.
    val variants = state.haggleVariants.filterIsInstance<pricing.HaggleVariant>()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        Text(stringResource(R.string.offer_price), fontSize = 20.sp, color = AppColors.contentText())
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.dispatch(ReducePrice) }, enabled = state.canReducePrice) { Text("−") }
            // The field shows state.userInput, so each edit appears only after the reducer applies
            // SetUserInput; non-digits are stripped first, so "1 500 ₸" arrives as "1500".
            OutlinedTextField(
                value = state.userInput,
                onValueChange = { text -> viewModel.dispatch(SetUserInput(text.filter(Char::isDigit))) },
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = { viewModel.dispatch(IncreasePrice) }, enabled = state.canIncreasePrice) { Text("+") }
        }
        // The recommended price wins. Otherwise the first variant serves as the minimum, e.g.
        // variants 500 ₸ and 600 ₸ give a minimum of "500 ₸". With neither, no hint is shown.
        val recommended = state.recommendedPrice
        val hint = if (recommended != null) stringResource(R.string.haggles_recommended_cost) + " " + recommended.amount + " " + recommended.currencySymbol
            else variants.firstOrNull()?.let { stringResource(R.string.haggles_minimum_cost, it.amount + " " + it.currencySymbol) }
        if (hint != null) Text(hint, Modifier.padding(top = 8.dp), color = AppColors.contentText())
        // An enabled button still does nothing unless the typed text equals a variant's cost
        // exactly; "550" against costs "500" and "600" matches none.
        Button(
            onClick = {
                variants.firstOrNull { it.cost == state.userInput }?.let { chosen ->
                    val offer = haggle.HaggleVariant(chosen.digitsFraction, chosen.haggleRaw, chosen.amount, chosen.currencySymbol, chosen.currencyCode, chosen.moneyFormat)
                    // The chosen variant is copied into the haggle.HaggleVariant type and launched
                    // in the view model's scope, so the request is not tied to this composition.
                    viewModel.scope.launch { loadingCoroutine(viewModel, offer) }
                }
            },
            enabled = state.orderButtonEnabled && !state.isLoading,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.haggles_offer_price)) }
    }
}
