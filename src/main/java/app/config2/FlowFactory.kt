package app.config2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.app.location.Loading
import app.backstack.ValueHolder
import app.comments2.OrderDetailsState
import app.effects.EffectLink
import app.effects.EffectStore
import app.effects.screen.MapScreen
import app.events3.BaseViewModel
import app.events3.IncomingPublicEvent
import app.evvalio.LoadingPresenter
import app.flow.visibility.RegistrationViewModel
import app.maps.MapViewModel
import app.navigation6.ScreenHolder
import app.navigation6.ScreenState
import app.noop.NoopState
import app.reducer.AlriNexState
import app.reducer.AppReducer
import app.session.QuestionsState
import app.state.BaseState
import app.sync7.SyncLoop
import app.ui5.AddressListView
import app.ui5.toTripSummary
import chat.order.OrderChatViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import rentcarstate.RentCarState
import rl.DefaultEngine
import rn.WrappedHandler
import app.rennero.PrinonoScreenState
import rz.ContainerViewModel

/** A screen's store: the arguments it was pushed with and its component's channel, living in its own scope. */
class ScreenStore(@JvmField val args: Any?, @JvmField val channel: MutableSharedFlow<Any?>) : IncomingPublicEvent()

/** The carpool tickets sync loop's state: the last status its loop reported (Starting, Failed, Succeeded), null before the first run. */
data class SyncLoopState(val status: PrinonoScreenState?) : BaseState()

/** The sync loop's reducer: each status the loop dispatches (wrapped in a WrappedHandler) becomes the state. */
class SyncLoopReducer : AddressListView() {
    override fun mergeFilter(state: BaseState, action: app.state.Action): BaseState =
        if (action is WrappedHandler) SyncLoopState(action.delegate) else state
}

/** The view model of a screen that keeps no logic of its own beyond its state and reducer. */
class ScreenViewModel(state: BaseState, reducer: AddressListView, store: ScreenStore) : BaseViewModel(state, reducer, store)

/**
 * The updaters of navigation6's screen factory: from the component's channel and the pushed arguments, each
 * kind builds the view model its component's clear lambda (navigation5.ActionHandler) expects.
 */
class FlowFactory(@JvmField val kind: Int) : (Any?, Any?) -> Any?, (Any?) -> Any? {
    /** Kind 7: the key of an address list's row, the address's id. */
    override fun invoke(item: Any?): Any? = (item as address.CommonAddressInfo).id

    @Suppress("UNCHECKED_CAST")
    override fun invoke(channel: Any?, holder: Any?): Any? {
        val args = (holder as ValueHolder<*>).value
        val store = ScreenStore(args, channel as MutableSharedFlow<Any?>)
        return when (kind) {
            // The tickets screen syncs once it is opened; the router it was pushed on is its context and the
            // tickets' details come from the app's carpool service.
            11 -> {
                val dependencies = (args as? app.navigation3.NavigationArgs ?: throw IllegalArgumentException("Argument type incorrect")).navigationDependencies
                val services = dependencies.services
                val appScope = services.getOrDefault(app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? app.di.AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                // Getting ready loads the user's own tickets (the list the screen shows); the back stack is kept.
                lateinit var interactor: ScreenState
                interactor = ScreenState(ScreenHolder(services.getOrDefault(app.bottomsheet.ServiceType.ROUTER, null), dependencies), {
                    interactor.tickets.value = app.valderex.FetchSummaryCall(interactor.repository)().data.map { (it as app.model3.UserPrinonoTicketSharedModel).toTripSummary() }
                    false
                })
                interactor.repository = appScope.container().prinonoService()
                SyncLoop(SyncLoopState(null), SyncLoopReducer(), interactor).also { loop -> loop.scope.launch { app.sync7.ResyncTask(loop)() } }
            }
            15 -> EffectStore(RentCarState(), AppReducer(2), MapScreen(MutableStateFlow(args))) { link: EffectLink -> store.channel.emit(link) }
            // The active rent sheet, pushed with its rent's args: the rent's view model over the sheet's router and the
            // app's scooter use case; the rent as the city's sessions hold it gives the sheet its scooter and whether
            // the rent runs (a paused rent does not).
            16 -> {
                val rentArgs = args as? scooter.rent.nav.AlriNexArgs ?: throw IllegalArgumentException("Argument type incorrect")
                val appScope = rentArgs.navigationDependencies.services.getOrDefault(app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? app.di.AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val useCase = appScope.container().scooterFeature
                val rent = scooter.rent.nav.AlriNexViewModel(scooter.rent.nav.AlriNexRouter(rentArgs), rentArgs.scooterId, rentArgs.cityId, rentArgs.rentId, useCase)
                MapViewModel(AlriNexState(null, Loading, null), AppReducer(0), rent).also { viewModel ->
                    viewModel.scope.launch {
                        useCase.sessionsByCity.mapNotNull { it[rentArgs.cityId]?.rents?.firstOrNull { r -> r.rentId == rentArgs.rentId } }.collect { r ->
                            val scooter = r.scooter?.let { app.map.marker.Scooter(it.id, it.displayedId, geo.GeoPoint(it.location.latitude, it.location.longitude), it.modelName, it.iconUrl, it.batteryPercent) }
                            val payment = if (r.paymentStatus == "paid") app.model5.PaymentState.PAID else if (r.paymentStatus == "wait") app.model5.PaymentState.WAIT_PAY else app.model5.PaymentState.CLOSED
                            viewModel.dispatch(app.reducer.SetRentInfo(app.map.marker.RentedScooter(scooter, null, r.rentId, payment, r.scooterId)))
                            viewModel.dispatch(app.reducer.SetRentState(if (r.status == "active") app.app.location.Active else app.app.location.Inactive))
                        }
                    }
                }
            }
            // The scooter-parking sheet: no parking and no scooter picked yet; its interactor holds the sheet's router.
            18 -> LoadingPresenter(app.ui.state2.ParkingScootersState(null, null), AppReducer(2), app.evvalio.ScootersParkingInteractor(app.scooters.ScootersParkingViewModel(args as? app.scooters.ScootersParkingArgs ?: throw IllegalArgumentException("Argument type incorrect"))))
            // The order chat, pushed with its order's args (OrderNavigation.openChat): the chat's view model over the
            // app's order chat use case, its orders and app state, with the router and date parser the args carry.
            19 -> {
                val chatArgs = args as? chat.order.OrderScreenArgs ?: throw IllegalArgumentException("Argument type incorrect")
                val services = chatArgs.navigationDependencies.services
                val appScope = services.getOrDefault(app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? app.di.AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val dates = services.getOrDefault(app.bottomsheet.ServiceType.DATETIME_PARSER, null) as? app.history.flow.DateFormatter
                    ?: throw IllegalArgumentException("Argument not found")
                val container = appScope.container()
                val route = chat.order.ChatRouteState(chatArgs)
                val chat = OrderChatViewModel(route, container.orderChatFeature, container.orderFeature, container.userFeature, dates, chatArgs.orderId)
                RegistrationViewModel(chat).also { it.setExitHandler(route.exitEvents, chat::uiExit) }
            }
            // The travel insurance sheet, opened from the information screen with its args: its settings route gives the
            // sheet the global settings' links, the router it closes on and the context its links open in.
            20 -> {
                val settingsArgs = args as? app.settings.NavigationArgs ?: throw IllegalArgumentException("Argument type incorrect")
                val services = settingsArgs.navigationDependencies.services
                val appScope = services.getOrDefault(app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? app.di.AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val route = app.ui.compose2.SettingsRoute(io.ktor.websocket.MultiRoleHolder(settingsArgs, settingsArgs.navigationDependencies), appScope.container().pricingService)
                route.host = app.settings.store.SettingsHost(route.host.navigator, services[app.bottomsheet.ServiceType.CONTEXT] as? android.content.Context)
                app.insurance.InsuranceViewModel(NoopState, AppReducer(2), route)
            }
            21 -> DefaultEngine(QuestionsState(null, emptyList()), AppReducer(3), store)
            28 -> ContainerViewModel(OrderDetailsState(""), AppReducer(5), store)
            // The offer price screen, pushed with the tariff the order button offers a price for (offer2.Args): its store
            // over the offer presenter, whose flows (the tariff's haggle variants, its recommended price and auto-apply
            // setting) become the store's state.
            29 -> {
                val offerArgs = args as? app.offer2.Args ?: throw IllegalArgumentException("Argument type incorrect")
                val appScope = offerArgs.dependencies.services.getOrDefault(app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? app.di.AppScope
                    ?: throw IllegalArgumentException("Argument not found")
                val container = appScope.container()
                val presenter = app.offer2.OrderPresenter(offerArgs.selectedTariffId, app.offer2.OrderRouter(offerArgs), container.hagglePriceController, container.tariffFeature, container.orderUseCase)
                val initial = app.haggle.state.SupportModel(false, false, false, false, persistentListOf(), 0, "", null, null)
                app.loading.LoadingViewModel(initial, AppReducer(6), presenter).also { viewModel ->
                    presenter.tariffState.onEach { variants ->
                        viewModel.dispatch(app.haggle.state.SetHaggleVariants((variants as List<*>).map { (it as haggle.HaggleVariant).toPricing() }.toPersistentList()))
                    }.launchIn(viewModel.scope)
                    presenter.priceState.onEach { viewModel.dispatch(app.haggle.state.SetRecommendedPrice((it as haggle.HaggleVariant).toPricing())) }.launchIn(viewModel.scope)
                    presenter.orderState.onEach { viewModel.dispatch(app.haggle.state.SetAutoApplyDriver(it as app.contracts.AutoApplyDriver?)) }.launchIn(viewModel.scope)
                }
            }
            // The location button hands its clicks to the screen that shows it.
            24 -> locationbutton.LocationStore(NoopState, AppReducer(2), store)
            // 12, 13, 22: screens whose view model is the plain MVI store.
            else -> ScreenViewModel(NoopState, AppReducer(2), store)
        }
    }
}

/** A haggle variant as the presenter gives it, in the form the offer price screen's state holds. */
private fun haggle.HaggleVariant.toPricing() =
    pricing.HaggleVariant(digitsFraction, haggleValue, amount, currencySymbol, currencyCode, moneyFormat)

/** The plainest content of a screen: its view model's current state, field by field. */
@Composable
fun ScreenStateContent(holder: ValueHolder<*>) {
    val viewModel = remember(holder) {
        holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
    }
    val state by viewModel.state.collectAsState()
    Text(state.toString())
}
