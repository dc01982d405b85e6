package app.ui5

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.async.AsyncResult
import app.cargo.create.ContextInstance
import app.gallery.StateEventLambda
import app.history.CardPayment
import app.history.Family
import app.history.History
import app.history2.HistoryState
import app.init.InitCompletion
import app.intercity.DispatchFunction
import app.json.DispatchingLambda
import app.map.marker.ScooterBadgeStyle
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterInfoReady
import app.navigation7.ViewModelActionDispatcher
import app.provider.ProviderRegistry
import app.request.ImageRequestBuilder
import app.scooter4.ScooterState
import app.settings.ui.IntStateUpdater
import app.sheet.SheetHeightEffect
import app.tariff.ScooterTitleContent
import app.tariff.TariffSelectionHandler
import app.tasks2.ChainedFuture
import app.tasks2.FutureCallbackRunner
import app.tasks2.FutureResult
import app.tasks2.FutureUtils
import app.transform.ResultAdapter
import app.ui3.AppTheme
import app.ui4.ListContent
import app.ui4.SectionDivider
import app.ui4.sheetInsetsPadding
import app.ui7.MultiCallbackAdapter

/**
 * Screens rendered for a history item and for a selected scooter.
 */
object StateScreens {
    @Composable
    fun RenderScreen(state: HistoryState, performIntent: IntentHandler) {
        // Nothing is shown until the item details are available
        val itemDetails = state.itemDetails ?: return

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

                when (itemDetails) {
                    is History -> HistoryContent(itemDetails)
                    is Family -> FamilyContent(itemDetails)
                }

                // Only offered for card payments that were not canceled
                val onMapClick = remember {
                    if (itemDetails is History && itemDetails.type is CardPayment && !itemDetails.isCanceled) {
                        StateEventLambda(performIntent, state, 1)
                    } else {
                        null
                    }
                }
                // Like onMapClick, this remember has no keys, so the lambda keeps the state and
                // performIntent from the first composition.
                val onDetailsClick = remember {
                    when (itemDetails) {
                        is History -> StateEventLambda(performIntent, state, 2)
                        is Family -> null
                    }
                }

                // History action lambdas
                if (itemDetails is History) {
                    // The route flag needs at least two stations; zero or one gives false.
                    val hasStations = itemDetails.stations.size > 1
                    // Keyed on performIntent and state, unlike the keyless callbacks above, so
                    // these are rebuilt whenever either changes.
                    val addr1 = remember(performIntent, state) { StateEventLambda(performIntent, state, 3) }
                    val addr2 = remember(performIntent, state) { StateEventLambda(performIntent, state, 4) }
                    val addr3 = remember(performIntent, state) { StateEventLambda(performIntent, state, 5) }
                    HistoryActions(hasStations, addr1, addr2, addr3)
                }

                // Either callback may be null: no map action for Family or for canceled or
                // non-card items, and no details action for Family.
                HistoryFooter(onMapClick, onDetailsClick)
            }
        }
    }

    @Composable
    fun RenderStatusScreen(state: ScooterState, performIntent: IntentHandler) {
        val context = LocalContext.current
        val offer = state.offer
        val scooter = offer.scooter

        // Not remembered, so a new image request is built on every recomposition.
        val imageSource = ImageRequestBuilder(context).apply {
            data = scooter.imageUrl
            applyDefaults()
        }.build()

        val density = LocalDensity.current
        // Starts at 0 until the first measure reports a size.
        val heightState = remember { mutableIntStateOf(0) }
        // Re-run whenever the measured sheet height changes
        val heightEffect = remember(density, performIntent) {
            SheetHeightEffect(density, performIntent, heightState, 11)
        }
        DisposableEffect(heightState.intValue, heightEffect)

        // Keyless remember: the same updater keeps writing into heightState for the life of this
        // composition.
        val onSizeChange = remember { IntStateUpdater(heightState, 2) }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .sheetInsetsPadding()
                .onSizeChanged(onSizeChange)
                .background(AppTheme.backgroundColor, RectangleShape)
        ) {
            SectionDivider(AppTheme.sheetDividerColor)

            // ScooterInfoEmpty draws nothing below the divider, so the sheet shrinks to the
            // divider's height.
            when (state.info) {
                is ScooterInfoReady -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ScooterCard(
                        scooter.name,
                        scooter.number,
                        scooter.batteryLevel.toFloat(),
                        badgeStyle = ScooterBadgeStyle(1, 8, AppTheme.colorBlaze),
                        image = { ScooterTitleContent(imageSource) }
                    )
                    // onBook is rebuilt only when performIntent changes; onTariffSelected also
                    // when the offer changes.
                    val onBook = remember(performIntent) { DispatchingLambda(26, performIntent) }
                    val onTariffSelected = remember(offer, performIntent) {
                        TariffSelectionHandler(0, offer, performIntent)
                    }
                    BookingButtons(
                        offer.tariffs,
                        state.bookingEnabled,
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

    /**
     * Initialization runs at most once per holder: the first caller builds the chain while holding
     * holder.lock and later callers reuse holder.initFuture.
     */
    fun getDataStoreInstance(context: Context): FutureResult {
        val holder = ProviderRegistry.shared.holder
        val future: AsyncResult = synchronized(holder.lock) {
            var useCase: AsyncResult? = holder.initFuture as ChainedFuture?
            if (useCase == null) {
                val instance = ContextInstance(context, null)
                // Settings are published on the holder before the init chain is built, so they are
                // set even while initialization is still pending.
                holder.settings = instance.settings
                val chain = ChainedFuture.from(holder.pendingFuture as AsyncResult)
                val initFunction = DispatchFunction(28, instance)
                val adapter = MultiCallbackAdapter(28, initFunction)
                val executor = ListContent.executor()
                val initChain = FutureUtils.transform(chain, adapter, executor)
                // Stored before the lock is released, so a caller blocked on holder.lock sees a
                // non-null initFuture and never starts a second chain.
                holder.initFuture = initChain
                val completion = InitCompletion(holder, instance, context)
                val listenerExecutor = ListContent.executor()
                // InitCompletion gets the holder, instance and context once initChain finishes.
                initChain.addListener(FutureCallbackRunner(0, initChain, completion), listenerExecutor)
                useCase = FutureUtils.nonCancellable(initChain)
            }
            useCase
        }
        val dispatcher = ViewModelActionDispatcher(27)
        val resultAdapter = ResultAdapter(7, dispatcher)
        val executor = ListContent.executor()
        // Every caller, first or later, receives the shared init result mapped through
        // resultAdapter on the list executor.
        return FutureUtils.transform(
            future,
            com.huawei.agconnect.crash.internal.g_2(25, resultAdapter),
            executor
        )
    }
}
