/*
 * Builds two Compose screens from state objects, with a shared IntentHandler as the only path for
 * user actions. RenderScreen shows a history item as a fixed divider over a scrolling column. That
 * column holds a header, content for a History or a Family, optional actions and a footer, and its
 * callbacks are remembered StateEventLambda instances keyed on the handler and the state.
 * RenderStatusScreen shows the selected scooter. It measures its own height into an int state and
 * passes that state to a SheetHeightEffect through DisposableEffect. Its body is chosen from
 * scooterInfoState.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.gallery.StateEventLambda
import app.history.CardPayment
import app.history.Family
import app.history.History
import app.history2.HistoryState
import app.map.marker.ScooterBadgeStyle
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterInfoReady
import app.map.marker.TariffStates
import app.scooter4.StartRentIntent
import app.request.ImageRequestBuilder
import app.scooter4.ScooterState
import app.settings.ui.IntStateUpdater
import app.sheet.SheetHeightEffect
import app.tariff.ScooterTitleContent
import app.tariff.TariffSelectionHandler
import app.ui3.AppTheme
import app.ui4.SectionDivider
import app.ui4.insetsPadding
import app.ui5.ScreenContent.HistoryContent

/**
 * Screens rendered for a history item and for a selected scooter.
 */
object StateScreens {
    @Composable
    fun RenderScreen(state: HistoryState, performIntent: IntentHandler) {
        // Nothing is shown until the item details are available
        val itemDetails = state.itemDetails ?: return

        // Only the inner column scrolls, so the divider stays pinned above the scrolling content.
        Column(
            modifier = Modifier
                .background(AppTheme.backgroundColor, RectangleShape)
        ) {
            // Section divider
            SectionDivider(AppTheme.dividerColor)

            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                HistoryHeader(state, performIntent)

                // An itemDetails that is neither a History nor a Family gets no body here, but it
                // still gets the header and the footer.
                when (itemDetails) {
                    is History -> HistoryContent(itemDetails)
                    is Family -> FamilyContent(itemDetails)
                }

                // Only offered for card payments that were not canceled
                val onMapClick = remember(performIntent, state) {
                    // All three conditions must hold. A canceled card payment, or any non-card
                    // payment, yields null, so the footer gets no map callback.
                    if (itemDetails is History && itemDetails.paymentType is CardPayment && !itemDetails.isCanceled) {
                        StateEventLambda(performIntent, state, 1)
                    } else {
                        null
                    }
                }
                // Like onMapClick, this remember is keyed on performIntent and state, so the lambda
                // is rebuilt whenever either changes.
                val onDetailsClick = remember(performIntent, state) {
                    // Family items yield null, so only History items pass a details callback to
                    // the footer.
                    when (itemDetails) {
                        is History -> StateEventLambda(performIntent, state, 2)
                        is Family -> null
                    }
                }

                // History action lambdas
                if (itemDetails is History) {
                    // True only with two or more addresses; a single address or an empty list
                    // gives false. The three address callbacks below are created either way.
                    val hasStations = itemDetails.addresses.size > 1
                    // Keyed on performIntent and state, like the callbacks above, so
                    // these are rebuilt whenever either changes.
                    val addr1 = remember(performIntent, state) { StateEventLambda(performIntent, state, 3) }
                    val addr2 = remember(performIntent, state) { StateEventLambda(performIntent, state, 4) }
                    val addr3 = remember(performIntent, state) { StateEventLambda(performIntent, state, 5) }
                    HistoryActions(hasStations, addr1, addr2, addr3)
                }

                // Either callback may be null, depending on the item type and payment checks
                // above.
                HistoryFooter(onMapClick, onDetailsClick)
            }
        }
    }

    @Composable
    fun RenderStatusScreen(state: ScooterState, performIntent: IntentHandler) {
        val context = LocalContext.current
        val offer = state.selectedScooter
        val scooter = offer.scooter

        // This request is rebuilt on every recomposition from scooter.iconUrl with the default
        // size, because it is not wrapped in remember.
        val imageSource = ImageRequestBuilder(context).apply {
            data = scooter.iconUrl
            setSizeDefault()
        }.build()

        val density = LocalDensity.current
        // The height starts at 0 and survives recomposition. The size-change updater below writes
        // the measured height into it.
        val heightState = remember { mutableIntStateOf(0) }
        // Re-run whenever the measured sheet height changes
        val heightEffect = remember(density, performIntent) {
            SheetHeightEffect(density, performIntent, heightState, 11)
        }
        // The effect is disposed and started again whenever the stored height changes, or when a
        // new density or handler yields a new heightEffect.
        DisposableEffect(heightState.intValue, heightEffect)

        // Remembered without keys, so one updater writing into the same heightState stays attached
        // for the life of this composable.
        val onSizeChange = remember { IntStateUpdater(heightState, 2) }

        // onSizeChanged comes after insetsPadding in the chain, so the reported size is the
        // content inside the inset padding.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .insetsPadding()
                .onSizeChanged(onSizeChange)
                .background(AppTheme.backgroundColor, RectangleShape)
        ) {
            SectionDivider(AppTheme.sheetDividerColor)

            // Ready shows the card and the booking buttons, Loading shows a placeholder, and Empty
            // leaves only the divider.
            when (state.scooterInfoState) {
                is ScooterInfoReady -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ScooterCard(
                        scooter.name,
                        scooter.displayedId,
                        scooter.batteryPercent.toFloat(),
                        badgeStyle = ScooterBadgeStyle(1, 8, AppTheme.colorBlaze),
                        image = { ScooterTitleContent(imageSource.toCoilRequest(), 0).invoke(currentComposer, 0) }
                    )
                    // Keyed only on performIntent, so the same booking lambda is reused until the
                    // handler changes. Each tap sends StartRentIntent.
                    val onBook = remember(performIntent) { { performIntent(StartRentIntent) } }
                    val onTariffSelected = remember(offer, performIntent) {
                        TariffSelectionHandler(0, offer, performIntent)
                    }
                    // The second argument is true only when tariffState equals the TariffStates
                    // object.
                    BookingButtons(
                        offer.tariffs,
                        state.tariffState == TariffStates,
                        onBook,
                        text = "Забронировать",
                        onTariffSelected = onTariffSelected
                    )
                }
                ScooterInfoLoading -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ScooterLoadingPlaceholder()
                }
                ScooterInfoEmpty -> Unit
            }
        }
    }
}
