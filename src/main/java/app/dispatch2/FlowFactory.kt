/*
 * Implements a two-argument callback that, by a case number fixed at construction, builds and
 * wires one screen model, emits one composable, compares two payment list models or reads a
 * draggable panel's target value for saving. Every screen branch has the same shape: it casts the
 * first argument to FlowScope and unwraps the second from a ValueHolder, checking the payload's
 * type. Most branches then look up shared components in the dependency service map, and every
 * screen branch creates a store, an initial state and a screen model. The screen model then gets
 * its first dispatches, stream collections and launched jobs in its own scope, and sometimes a
 * back-press action, before it is returned. Bad input ends in ClassCastException or
 * IllegalArgumentException, never in a fallback value.
 */
package app.dispatch2

import adapters.FlowAdapter
import app.pages.collectCacheFlow
import kotlinx.coroutines.launch
import addresses.AddressType
import callbacks.BinaryCallback
import flow.FlowScope
import flow.Streams
import app.backstack.ValueHolder
import app.codeinput.AppReducer
import app.order.OrderViewModel as HistoryOrderViewModel
import app.profile.state.ProfileUiState
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.orders.bookingTimeLeft
import tasks.Launcher
import app.ui4.AddCardUi
import app.ui4.DriverInfoView
import app.ui5.EmptyState
import app.ui4.Loader
import app.ui5.CancelOrderHeader
import app.ui5.SampleLabels
import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope

/**
 * Builds the screen model, composable content or list comparison selected by [caseIndex].
 */
class FlowFactory(@JvmField val caseIndex: Int) : BinaryCallback {

    /**
     * The first parameter is dropped, so FlowFactory(x, n) behaves exactly like FlowFactory(n) for
     * any x.
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * caseIndex is fixed at construction, so one instance takes the same branch on every call.
     * Values 0 to 28 have their own branches. Any other value, negatives included, falls through
     * to the picker branch in else. The result is a screen model, Unit for composable branches, a
     * Boolean for the list comparison or an ExpandState for the saver branch.
     */
    override operator fun invoke(argument: Any, holder: Any): Any =
        when (caseIndex) {
            // Main screen branch. Its holder must wrap MainArgs. Anything else is rejected before
            // any router, store or scope is created, so bad input starts nothing.
            0 -> {
                // The cast is only a type check: an argument that is not a FlowScope throws
                // ClassCastException here, and the value is not read again in this branch.
                argument as FlowScope
                // A holder that is not a ValueHolder throws ClassCastException. A ValueHolder with
                // the wrong payload reaches the IllegalArgumentException below, so the two
                // mistakes surface as different exception types.
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is MainArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                // The is-check above smart-casts realArg, and this typed copy is what the rest of
                // the branch reads.
                val arg: MainArgs = realArg
                val mapRouter = MainRouter(arg)
                // getOrDefault with a null default, followed by a safe cast, makes a missing entry
                // and an entry of another type end in the same "Argument not found" exception.
                // components() is only reached on a real AppScope.
                val appScope =
                    (arg.dependencies.services.getOrDefault(
                        ServiceType.SHARED_LIBRARY_CONTROLLER,
                        null
                    ) as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                // The view model gets the router for navigation, the city from the args and six
                // component services. The city is not taken from any service.
                val viewModel = OrderViewModel(
                    mapRouter,
                    arg.city,
                    appScope.startupService,
                    appScope.calendarService,
                    appScope.bonusBalanceManager,
                    appScope.orderUseCase,
                    appScope.promoController,
                    appScope.scooterFeature,
                )

                val phoneBottomSheet = mainstate.ScreenModel()
                // The host combines a fresh screen model, the reducer and the view model. Every
                // collection and job below runs in host.scope, so their lifetime follows the host
                // rather than the view model.
                val host = app.cards.MainViewModel(phoneBottomSheet, reducers.AppReducer(9), viewModel)

                // The card refresh job is launched in host.scope and is given the view model, not
                // the host.
                Launcher.start(host.scope, null, null, app.cards.RefreshCardsOnStart(viewModel, null), 3)

                // These four dispatches copy the view model's current city, both toggles and the
                // mode into the host state. They come before any collection below is set up, so
                // the fresh ScreenModel's defaults are replaced first.
                host.dispatch(main.CityChanged(viewModel.city))
                host.dispatch(main.PrimaryToggled(viewModel.isPrimaryEnabled))
                host.dispatch(main.SecondaryToggled(viewModel.isSecondaryEnabled))
                host.dispatch(main.ModeChanged(viewModel.mode))

                // Each stream is wrapped with its collector in a FlowAdapter and handed to
                // Streams.collectIn with host.scope. The messages, navigation, updates and options
                // collectors are bound to the host. The selection collector is bound to the view
                // model itself.
                Streams.collectIn(
                    FlowAdapter(14, viewModel.messages, mainscreen.CollectMessages(host, null)),
                    host.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, viewModel.navigation, mainscreen.CollectNavigation(host, null)),
                    host.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, viewModel.selection, mainscreen.CollectSelection(viewModel, null)),
                    host.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, viewModel.updates, mainscreen.CollectUpdates(host, null)),
                    host.scope
                )
                Streams.collectIn(FlowAdapter(14, viewModel.options, mainscreen.CollectOptions(host, null)), host.scope)
                followBusinessAccount(host, viewModel)

                // Back presses use the same router the view model navigates with: its backEvents
                // decide when, and its exit is the action.
                host.addOnBackPressAction(mapRouter.backEvents, mapRouter::exit)

                // The caller receives the host, not the view model.
                host
            }
            // Both sides must be PaymentsListSharedModel instances, otherwise the cast throws
            // ClassCastException instead of the comparison returning false.
            1 -> {
                // The data casts accept any List. A data value that is not a list, including null,
                // fails the cast rather than comparing unequal.
                val oldData = (argument as app.model3.PaymentsListSharedModel).data as List<*>
                val newData = (holder as app.model3.PaymentsListSharedModel).data as List<*>
                // Returns true only when both lists hold equal elements in the same order.
                oldData == newData
            }
            // Rent end screen built from RentArgs and the shared components.
            2 -> {
                val argumentFlow = argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.alrinex.RentArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.alrinex.RentArgs = realArg
                // The same handler is given to the store and used for back handling at the end, so
                // navigation from the store and back presses go through one object.
                val host = app.alrinex.RentOrderHandler(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                // The store is keyed by the city and rent ids from the args and also receives the
                // scooter feature.
                val store = app.alrinex.RentEndViewModel(
                    arg.cityId,
                    arg.rentId,
                    host,
                    appScope.scooterFeature
                )

                val state = app.info.InfoState()

                // The presenter wraps an empty InfoState. Both collections below run in its scope,
                // so they stop with the presenter.
                val screenState = app.items.RentPresenter(state, AppReducer(11), store)
                // Rent events are collected back into the store itself, not into the presenter.
                Streams.collectIn(
                    FlowAdapter(14, store.rents, rents.CollectEvents(store, null)),
                    screenState.scope
                )
                // The rent's payment state: its end, its receipt or the failure.
                Streams.collectIn(
                    FlowAdapter(14, store.useCase.rentState.flow, app.items.EndRentCoroutine(screenState, store, null)),
                    screenState.scope
                )
                screenState.addOnBackPressAction(host.backEvents, host::exit)

                screenState
            }
            // Route screen branch. Unlike most branches it does no service lookup: everything
            // comes from RouteArgs and the flow scope argument.
            3 -> {
                val argumentFlow = argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is routes.RouteArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: routes.RouteArgs = realArg

                // The coordinator receives the args' callbacks and flags in this order. One extra
                // stream is selected from the flow scope argument and wrapped in IndexedStream.
                val routeCoordinator = routes.RouteCoordinatorImpl(
                    arg.onMapBack,
                    arg.onMarkerClick,
                    arg.onRoutesBack,
                    arg.showRoutes,
                    arg.showDashedPickup,
                    IndexedStream(rentflow.ArgumentSelector(argumentFlow, 1), 3),
                    arg.showDashedDestination,
                )

                // The initial state holds placeholders (0, empty strings, fixed flags). The
                // dispatches below replace the title and both dashed-line flags with the
                // coordinator's values.
                val host = routescreen.ContentScreenCoordinator(
                    routestate.RouteState(0, "", "", "", false, false, true),
                    AppReducer(12),
                    routeCoordinator,
                )
                host.dispatch(routestate.TitleChanged(routeCoordinator.routeTitle()))
                host.dispatch(routestate.PickupDashedChanged(routeCoordinator.isPickupDashed))
                host.dispatch(routestate.DestinationDashedChanged(routeCoordinator.isDestinationDashed))
                Streams.collectIn(
                    FlowAdapter(14, routeCoordinator.mapEvents, routescreen.CollectMapEvents(host, null)),
                    host.scope
                )
                // Markers pass through Streams.mapEach with a Transform before they are collected,
                // so the host receives transformed items, not the coordinator's raw ones.
                val markers = Streams.mapEach(routeCoordinator.markers, transforms.Transform(21))
                Streams.collectIn(
                    FlowAdapter(14, markers, routescreen.CollectMarkers(host, null)),
                    host.scope
                )
                // Route visibility is dispatched after both collections are registered. The title
                // and dashed flags are dispatched before them.
                host.dispatch(routestate.RoutesVisibilityChanged(routeCoordinator.isRoutesVisible))

                host
            }
            // Order history branch. It reads three service entries: shared components, a date
            // formatter and the tile sources. Each check throws "Argument not found", and the
            // first absent or mistyped entry decides which one throws.
            4 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.order.NavigationHolder) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.order.NavigationHolder = realArg
                val mapRouter = delay.DelayProvider(arg)
                val serviceMap = arg.navigationDependencies.services
                val appScope =
                    (serviceMap.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")
                val df = serviceMap.getOrDefault(ServiceType.DATETIME_PARSER, null)
                        as? app.history.flow.DateFormatter
                    ?: throw IllegalArgumentException("Argument not found")
                val tileSources = serviceMap.getOrDefault(ServiceType.CONFIG, null)
                        as? map.tiles.TileSources
                    ?: throw IllegalArgumentException("Argument not found")

                // searchLazy.value forces the lazy value here. The hard cast to
                // HistoryRepositoryHolder throws ClassCastException for another type, not
                // "Argument not found".
                val viewModel =
                    HistoryOrderViewModel(
                        mapRouter,
                        tileSources,
                        appScope.orderTemplateProvider,
                        appScope.searchLazy.value as orderhistory.HistoryRepositoryHolder,
                        appScope.orderUseCase,
                        df,
                    )
                // PersonalProfile is the first item of the profile list and also the profile
                // preselected in the state.
                val personalProfile = app.history.PersonalProfile
                val profileList = listOf(
                    personalProfile,
                    app.history.BusinessProfile,
                )
                // The state starts with empty item lists, the personal profile selected and a new
                // map model; the remaining values are fixed literals.
                val state = app.history2.HistoryState(
                    profileList,
                    emptyList<Any>(),
                    emptyList<Any>(),
                    false,
                    false,
                    personalProfile,
                    null,
                    false,
                    true,
                    map.MapModel(map.MapProvider.DGIS),
                    null,
                    false,
                    16f,
                    false,
                    false,
                    false,
                    null,
                )
                val screen = app.mvi.intent.IntentViewModel(state, reducers.AppReducer(14), viewModel)

                // The view model's selected profile replaces the preset personal profile before
                // the history load is launched and before any collection is registered.
                screen.dispatch(historyui.ProfileSelected(viewModel.selectedProfile))
                Launcher.start(screen.scope, null, null, historyscreen.LoadHistory(screen, null), 3)
                Streams.collectIn(
                    FlowAdapter(14, viewModel.events, historyscreen.CollectHistoryEvents(screen, null)),
                    screen.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, viewModel.items, historyscreen.CollectHistoryItems(screen, null)),
                    screen.scope
                )
                // Active orders pass through SwitchFlow before collection. Their collector is
                // bound to the view model, not to the screen.
                Streams.collectIn(
                    FlowAdapter(
                        14,
                        app.order.SwitchFlow(viewModel.activeOrders, 17),
                        historyscreen.CollectActiveOrders(viewModel, null)
                    ),
                    screen.scope
                )

                screen
            }
            // Composable branch. The argument is the Composer and the holder must be an Int. The
            // Int's value is discarded after the cast, the content is emitted into that composer,
            // and Unit is returned.
            5 -> {
                val context = argument as Composer
                holder as Int
                EmptyState(null, context, androidx.compose.runtime.b_2.H(1))
                Unit
            }
            // Classifieds screen branch. Its config and initial state are built from fixed values,
            // not from the args.
            6 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is classifieds.ClassifiedsArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: classifieds.ClassifiedsArgs = realArg
                val host = classifieds.SimpleRouter(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                val store = classifieds.ClassifiedsStore(host, appScope.orderTemplateProvider)

                // The config accepts exactly two inputs, NOTIFY then CLOSE.
                val input = listOf(
                    classifiedsconfig.ClassifiedsInput.NOTIFY,
                    classifiedsconfig.ClassifiedsInput.CLOSE,
                )
                val classifiedsConfig = classifiedsconfig.ClassifiedsConfig("https://dev.example/", "", input)
                // The state starts with the config, a false flag, the literal language tag "ru"
                // and a true flag.
                val state = classifiedsstate.ClassifiedsState(classifiedsConfig, false, "ru", true)

                val screen = classifiedsscreen.ModalBottomSheetScreenModel(state, reducers.AppReducer(16), store)
                // Both collections read the shared NavigationBackstack flows rather than store
                // streams. Each is hard-cast to flow.Stream, so a flow of another type throws
                // ClassCastException while the screen is being built.
                Streams.collectIn(
                    FlowAdapter(
                        14,
                        app.backstack2.NavigationBackstack.currentScreenFlow as flow.Stream,
                        classifiedsscreen.CollectCurrentScreen(screen, null)
                    ),
                    screen.scope
                )
                Streams.collectIn(
                    FlowAdapter(
                        14,
                        app.backstack2.NavigationBackstack.dialogFlow as flow.Stream,
                        classifiedsscreen.CollectDialog(screen, null)
                    ),
                    screen.scope
                )

                // The saved language is dispatched only when m() returns non-null. Otherwise the
                // state keeps its initial value.
                store.templateProvider.m()?.let { screen.dispatch(classifiedsstate.TokenReceived(it)) }

                screen
            }
            // Composable branch for the driver info content. The holder's Int is checked and then
            // ignored, and Unit is returned.
            7 -> {
                val context = argument as Composer
                holder as Int
                DriverInfoView.Content(androidx.compose.runtime.b_2.H(1), context)
                Unit
            }
            // Bottom sheet branch. The sheet type from the args drives both the state and whether
            // a phone request starts.
            8 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is bottomsheet.BottomSheetArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: bottomsheet.BottomSheetArgs = realArg
                val host = bottomsheet.BottomSheetController(arg)
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                // The store keeps the sheet type from the args, and it is read back below as
                // status.
                val store = bottomsheet.BottomSheetViewModel(host, arg.bottomSheetType, appScope.calendarService)

                val phoneNotFound = app.payment.model.AddMemberFailure.PHONE_NOT_FOUND
                // The state starts as PHONE_NOT_FOUND, and FieldValueSet below overwrites it with
                // the store's status.
                val screenState = app.field.FieldState(false, "", phoneNotFound)
                val screen = app.binding.ViewModelBinding(screenState, AppReducer(13), store)
                val status = store.bottomSheetType
                screen.dispatch(app.field.FieldValueSet(status))

                // The comparison is against the enum constant. Only PHONE_NOT_FOUND launches
                // RequestPhone. Any other status returns the screen without launching a job.
                if (status == phoneNotFound) {
                    Launcher.start(screen.scope, null, null, phonescreen.RequestPhone(screen, null), 3)
                }

                // Back handling here is driven by host.isOpen instead of a backEvents stream.
                screen.addOnBackPressAction(host.isOpen, host::exit)

                screen
            }
            // Composable branch for the add-card "not found" content. The Int holder is cast and
            // ignored, and Unit is returned.
            9 -> {
                val context = argument as Composer
                holder as Int
                AddCardUi.TelronoNotFound(androidx.compose.runtime.b_2.H(1), context)
                Unit
            }
            // Haggle cancelled branch. It has no dispatches, collections or launched jobs, only
            // back-press wiring, so all behaviour sits in the store and the screen model.
            10 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.config.primary.HaggleCancelledArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.config.primary.HaggleCancelledArgs = realArg
                val host = app.config.primary.HaggleCancelledCoordinator(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                // The store is keyed by order id and tariff class from the args and gets the order
                // and rates use cases.
                val store = app.config.primary.HaggleCancelledViewModel(
                    arg.orderId,
                    arg.tariffClass,
                    host,
                    appScope.orderUseCase,
                    appScope.ratesUseCase,
                )

                val state = app.spec.SpecState()
                val screen = app.haggle.HaggleCancelledScreenModel(state, AppReducer(15), store)
                screen.addOnBackPressAction(host.backEvents, host::exit)

                screen
            }
            // Order route branch. The store decides which of two route screens is opened next to
            // this one.
            11 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.config.secondary.OrderNavArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.config.secondary.OrderNavArgs = realArg
                val host = app.config.secondary.OrderHost(arg)
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                val store = app.config.secondary.OrderRouteDispatcher(
                    host,
                    appScope.orderTemplateProvider,
                    appScope.orderUseCase,
                )

                // The driver info and route state start empty. Only ActiveChanged is dispatched
                // here, and the rest is left to ObserveRoute.
                val driverInfo = driver.DriverInfo(0, "", "", "", "", "")
                val screenState = routemapstate.RouteMapState("", "", driverInfo, false, true, false)
                val screen = routemapscreen.OrderRouteScreenModel(screenState, AppReducer(19), store)
                // useAlternativeConfig is read once. The same value is dispatched as the active
                // flag and chooses the branch below, so at construction the state and the opened
                // screen agree.
                val isOrderActive = store.useAlternativeConfig
                screen.dispatch(routemapstate.ActiveChanged(isOrderActive))

                // Four callbacks bound to the screen. The two MapCallbacks fill the first and last
                // callback slots of either route args. One of the two MarkerCallbacks fills the
                // middle slot.
                val mapBackAction = routemapscreen.MapCallback(screen, 0)
                val markersState = routemapscreen.MarkerCallback(screen, 0)
                val markerState = routemapscreen.MarkerCallback(screen, 1)
                val routesBackAction = routemapscreen.MapCallback(screen, 1)

                // store.holder supplies both the navigation dependencies passed on to the route
                // args and the router that opens the route screen.
                val routeCoordinator = store.holder

                // With the store's setting on, the dynamic phone field (phoneInputDynamicCompositeScreen)
                // is put beside the sheet with markersState passed as is. Otherwise the masked phone
                // screen opens with markerState wrapped in DriverMarker. The field is opened before
                // ObserveRoute is launched, and both get the same first and third callbacks.
                if (isOrderActive) {
                    val routeArgs = routes.RouteArgs(
                        routeCoordinator.args.navigationDependencies,
                        true,
                        false,
                        true,
                        mapBackAction,
                        markersState,
                        routesBackAction,
                    )
                    routeCoordinator.router.putToTop(app.screen.ContainerProvider.getContainer(), routeArgs)
                } else {
                    val driverRouteArgs = driverroute.DriverRouteArgs(
                        routeCoordinator.args.navigationDependencies,
                        true,
                        false,
                        true,
                        mapBackAction,
                        driver.DriverMarker(markerState),
                        routesBackAction,
                    )
                    routeCoordinator.router.open(driverroute.DriverRouteScreens.key(), driverRouteArgs)
                }

                // ObserveRoute is launched only after the route screen has been put on top or
                // opened. The back-press wiring comes after it.
                Launcher.start(screen.scope, null, null, routemapscreen.ObserveRoute(screen, null), 3)
                screen.addOnBackPressAction(host.backEvents, host::exit)

                screen
            }
            // Profile branch. The profile repository comes from the components as a lazy value.
            12 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is profileflow.ProfileArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: profileflow.ProfileArgs = realArg
                val mapRouter = app.metadata.MultiTypeHolder(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                // profileRepository.value forces the lazy repository here, at screen construction.
                val host = profileflow.ProfileStore(
                    mapRouter,
                    appScope.profileRepository.value,
                    appScope.orderTemplateProvider
                )
                // The profile UI model starts with empty strings and nulls until the profile
                // stream delivers data.
                val profileInfo = profile.ProfileInfoUiModel("", "", "", null, null)
                val screenState = ProfileUiState(profileInfo, "", false, false, false, false, null)
                val screen = app.profile.ProfileViewModel(screenState, AppReducer(20), host)

                // Profile and bonus updates are collected into the screen, and bonuses pass
                // through SwitchFlow first. Actions go to the store, and results get both.
                Streams.collectIn(
                    FlowAdapter(14, host.profile, profilescreen.CollectProfile(screen, null)),
                    screen.scope
                )
                Streams.collectIn(
                    FlowAdapter(
                        14,
                        app.order.SwitchFlow(host.bonuses, 17),
                        profilescreen.CollectBonuses(screen, null)
                    ),
                    screen.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, host.actions, profilescreen.CollectActions(host, null)),
                    screen.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, host.results, profilescreen.CollectResults(screen, host, null)),
                    screen.scope
                )
                // LoadProfile is launched last, after all four collections are registered.
                Launcher.start(screen.scope, null, null, profilescreen.LoadProfile(screen, null), 3)

                screen
            }
            // Composable branch that emits the Loader through mvi.composeWith and returns Unit.
            13 -> {
                val context = argument as Composer
                holder as Int
                mvi.composeWith(context) { Loader() }
                Unit
            }
            // Offline branch. No service lookup: the message and the retry callback come straight
            // from the args.
            14 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is offline.OfflineArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: offline.OfflineArgs = realArg
                val host = offline.OfflineRouter(arg)
                val store = offline.OfflineStore(host, arg.message, arg.onRetry)

                val screenState = offlinestate.OfflineState(null)
                val screen = offlinescreen.OfflineScreenModel(screenState, AppReducer(17), store)
                // The store's message replaces the null message of the initial state.
                screen.dispatch(offlinestate.MessageChanged(store.message))
                screen.addOnBackPressAction(host.backEvents, host::exit)

                screen
            }
            15 -> {
                // The intercity main screen: its tabs' menu over the two routers of its tabs.
                val argumentFlow = argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is intercity3.IntercityArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: intercity3.IntercityArgs = realArg
                // Only the AppScope type is checked here, and a missing or mistyped entry throws
                // "Argument not found".
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)
                        ?: throw IllegalArgumentException("Argument not found")

                val host = app.providers.DelayProvider(arg)
                appScope.components()
                // The store reads a stream derived from the flow scope argument through
                // FlowWrapper and UpstreamCollector, and receives the host for navigation.
                val store = app.navigation.StoreViewModel(
                    app.dispatch2.UpstreamCollector(app.alrinex.FlowWrapper(argumentFlow, 2), 7),
                    host
                )

                val selectedTab = menu.TicketType.CREATE
                // The menu holds two items in a fixed order, create then my tickets, with CREATE
                // preselected.
                val screenState = app.base.State(
                    listOf(
                        menu.CreateMenuItem(),
                        menu.MyTicketsMenuItem(),
                    ),
                    selectedTab,
                    null,
                )

                val screen = app.sync.MyTicketsRequest(screenState, AppReducer(24), store)

                // The first tab is selected with the same CREATE id the initial state was built
                // with.
                screen.dispatch(app.base.SetSelectedTab(store.firstContainer, selectedTab))
                // The store's state collector is bound to both the screen and the store.
                Streams.collectIn(
                    FlowAdapter(14, store.state, app.sync.MyTicketsLoadLambda(screen, store, null)),
                    screen.scope
                )

                screen
            }
            // Order cancel branch. The state starts with an empty list and an empty string, and no
            // dispatch follows. The exit callback from the args goes to the store.
            16 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is cancel.screen.Args) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: cancel.screen.Args = realArg
                val host = cancel.screen.ScreenStateHolder(arg)
                val store = cancel.screen.ClickableContainer(arg.exitCallback, host)

                val state = ordercancel.OrderCancelState(emptyList(), "")
                val screen = app.layout.LayoutWrapper(state, AppReducer(18), store)
                screen.addOnBackPressAction(host.backEvents, host::exit)

                screen
            }
            // Payments branch. The navigation callback from the args goes to the repository
            // together with the calendar service.
            17 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is payments.PaymentsDependencies) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: payments.PaymentsDependencies = realArg
                val host = payments.PaymentsRouterHolder(arg)
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                val store = payments.PaymentsRepository(host, appScope.calendarService, arg.navigationCallback)

                // The state starts with an empty string, a false flag and HomeStatus.DEFAULT.
                val state = app.addcard.AddCardState("", false, app.homestate.HomeStatus.DEFAULT)
                val screen = app.home.HomeViewModel(state, AppReducer(25), store)

                // start() is the only step after construction here: no dispatches, collections or
                // back-press action are set up.
                screen.start()

                screen
            }
            // Address picker branch. The store takes the address, point, result callback and type
            // from the args, and no service lookup is done.
            18 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is addresspicker.AddressArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: addresspicker.AddressArgs = realArg
                val host = addresspicker.AddressRouter(arg)
                val store = addresspicker.AddressPickerStore(host, arg.address, arg.point, arg.onResult, arg.type)

                // The state begins at DEPARTURE. AddressTypeState below replaces it with the
                // store's type after the suggestions collection is registered, so a destination
                // picker reads DEPARTURE only until that dispatch.
                val state = app.address.state.AddressState(AddressType.DEPARTURE, null)
                val screen = addressscreen.AddressScreenModel(state, AppReducer(21), store)

                Streams.collectIn(
                    FlowAdapter(14, store.suggestions, addressscreen.CollectSuggestions(screen, null)),
                    screen.scope
                )
                screen.dispatch(app.address.state.AddressTypeState(store.addressType))

                screen.addOnBackPressAction(host.backEvents, host::exit)

                screen
            }
            // Scooter booking branch. It needs the shared AppScope, whose components are resolved
            // inline for the scooter feature.
            19 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.scooter2.ScooterScreenArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.scooter2.ScooterScreenArgs = realArg
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)
                        ?: throw IllegalArgumentException("Argument not found")

                val host = io.ktor.websocket.MultiRoleHolder(arg, arg.navigationDependencies)
                // The user location is copied into a GeoPoint2 from its latitude and longitude.
                // The other values pass straight from the args.
                val store = app.scooter2.AlriNexStarter(
                    host,
                    appScope.components().scooterFeature,
                    arg.scooter,
                    arg.cityName,
                    app.model5.GeoPoint2(arg.userLocation.latitude, arg.userLocation.longitude),
                    arg.rentDuration,
                    arg.isMapVisible,
                )

                // The state starts with 0L and no scooter. SetBookedScooter below fills in the
                // store's scooter.
                val state = scooter.booking.State(0L, null, false)
                val screen = app.orders.TimerViewModel(state, AppReducer(22), store)

                // Counts the booking's time left down, once the scooter's booking is held.
                val ticker = store.bookingTimeLeft()
                Streams.collectIn(
                    FlowAdapter(14, ticker, app.orders.TimerEmitAction(screen, null)),
                    screen.scope
                )
                screen.dispatch(scooter.booking.SetBookedScooter(store.scooter))
                // The booking runs against the store, not the screen.
                Launcher.start(screen.scope, null, null, app.orders.BookingJob(store), 3)

                // A rent already started ends the booking. Otherwise the initial state is left
                // unchanged.
                if (store.isRentStarted) {
                    screen.dispatch(scooter.booking.FinishBooking)
                }

                screen
            }
            // Camera branch. It builds the screen from CameraConfig without touching the service
            // map.
            20 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.camera.CameraConfig) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.camera.CameraConfig = realArg
                val host = io.ktor.websocket.MultiRoleHolder(arg, arg.dependencies)
                // No service lookup is done here. The store takes the limit, flags and mode
                // straight from arg.
                val store = app.camera.CameraState2(host, arg.limit, arg.isDoneButtonNeeded, arg.photoListVisibility, arg.cameraMode)

                // These named values are only defaults. The limit, done button, photo list and
                // mode are replaced by the dispatches below, so for example photoLimit 0 becomes
                // store.settings.
                val state = app.camera.state.CameraState2(
                    photos = emptyList(),
                    isFlashLightOn = false,
                    isPhotoButtonEnabled = true,
                    placeholdersState = app.placeholders.NoPlaceholders,
                    photoLimit = 0,
                    isDoneButtonNeeded = true,
                    photoListVisibility = true,
                    cameraMode = app.contracts.CameraMode.Multiple,
                )
                val screen = app.pages.SyncViewModel(state, AppReducer(28), store)

                // The limit is dispatched before the photos are collected. The done button, photo
                // list and mode values follow afterwards.
                screen.dispatch(app.camera.state.SetPhotoLimit(store.settings))
                // launch returns at once, so collectCacheFlow runs in the screen's scope while the
                // three dispatches below go ahead without waiting for it.
                screen.scope.launch { screen.collectCacheFlow() }

                screen.dispatch(app.camera.state.SetDoneButton(store.source))
                screen.dispatch(app.camera.state.SetPhotoList(store.retries))
                screen.dispatch(app.camera.state.SetCameraMode(store.active))

                screen
            }
            // Splash branch. It needs two service entries, the shared AppScope and the tile
            // sources. Either one missing or mistyped throws "Argument not found".
            21 -> {
                val argumentFlow = argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is splash.SplashArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: splash.SplashArgs = realArg
                val host = io.ktor.websocket.MultiRoleHolder(arg, arg.dependencies)
                val serviceMap = arg.dependencies.services
                val appScope =
                    (serviceMap.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)
                        ?: throw IllegalArgumentException("Argument not found")

                val mapConfig = serviceMap.getOrDefault(ServiceType.CONFIG, null)
                        as? map.tiles.TileSources
                    ?: throw IllegalArgumentException("Argument not found")

                // The store gets a stream selected from the flow scope argument, the order
                // templates, the user repository, the map config and the host.
                val store = splash.SplashStore(
                    IndexedStream(rentflow.ArgumentSelector(argumentFlow, 3), 9),
                    appScope.components().orderTemplateProvider,
                    appScope.components().userRepository,
                    mapConfig,
                    host,
                )

                val state = app.splash3.SplashState(null, "", true, false)
                val screenModel = splashscreen.SplashScreenModel(state, AppReducer(23), store)

                // SplashStarted is dispatched before Startup is launched and before any collection
                // is registered.
                screenModel.dispatch(splashstate.SplashStarted())
                Launcher.start(screenModel.scope, null, null, splashscreen.Startup(screenModel, store, null), 3)
                // The auth, order and update collectors are bound to both the screen model and the
                // store. The location collector is bound to the store only.
                Streams.collectIn(
                    FlowAdapter(14, store.authEvents, splashscreen.CollectAuth(screenModel, store, null)),
                    screenModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.locationEvents, splashscreen.CollectLocation(store, null)),
                    screenModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.orderEvents, splashscreen.CollectOrders(screenModel, store, null)),
                    screenModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.updates, splashscreen.CollectUpdates(screenModel, store, null)),
                    screenModel.scope
                )
                // The version check's answers (UcsSignHelper.checkAppVersion): a version under the
                // least one (DismissEvent2) gets the forced update prompt, an update found (ClickEvent)
                // the optional one.
                Streams.collectIn(
                    FlowAdapter(14, UpstreamCollector(app.splash2.MappedFlow(store.events, 1), 11), app.splash.SyncOnceAction(store.splash, null)),
                    screenModel.scope
                )
                // Each of the three event collections maps store.events with a different
                // MappedFlow index, so each collector sees its own kind of version check answer.
                Streams.collectIn(
                    FlowAdapter(14, UpstreamCollector(app.splash2.MappedFlow(store.events, 0), 10), splashscreen.CollectUpdateFound(screenModel, store, null)),
                    screenModel.scope
                )
                // No update found (ViewEvent): the version check lets the app on, and the start runs.
                Streams.collectIn(
                    FlowAdapter(14, UpstreamCollector(app.splash2.MappedFlow(store.events, 2), 12), splashscreen.CollectNoUpdate(appScope.getContainer().getOrderApiService(), null)),
                    screenModel.scope
                )

                screenModel
            }
            // Composable branch that emits SampleLabels through mvi.composeWith and returns Unit.
            22 -> {
                val context = argument as Composer
                holder as Int
                mvi.composeWith(context) { SampleLabels() }
                Unit
            }
            // Trip branch. The trip repository comes from the components through tripRepository().
            23 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is trips.TripArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: trips.TripArgs = realArg
                val parentUiArg = trips.TripRouter(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                val store = trips.TripStore(parentUiArg, arg.trip, appScope.tripRepository())

                val state = tripstate.TripState("", emptyList())
                val viewModel = tripscreen.TripScreenModel(state, reducing.ScreenReducer(1), store)

                // The title comes from the store's trip at once, while the list part of the state
                // stays empty until the trip jobs change it.
                viewModel.dispatch(tripstate.TitleLoaded(store.trip.title))

                // LoadTrip and ObserveTrip are launched in this order in the same scope, and
                // launching does not wait for either one.
                Launcher.start(viewModel.scope, null, null, tripscreen.LoadTrip(viewModel, null), 3)
                Launcher.start(viewModel.scope, null, null, tripscreen.ObserveTrip(viewModel, null), 3)
                viewModel.addOnBackPressAction(parentUiArg.backEvents, parentUiArg::exit)

                viewModel
            }
            // Rent receipt branch. The store is keyed by the rent id and gets the rating
            // controller.
            24 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is rent.receipt.RentReceiptArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: rent.receipt.RentReceiptArgs = realArg
                val parentUiArg = rent.receipt.RentReceiptStore(arg)
                val appScope =
                    (arg.dependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)?.components()
                        ?: throw IllegalArgumentException("Argument not found")

                val store = rent.receipt.RentReceiptViewModel(parentUiArg, arg.rentId, appScope.ratingController)

                val state = app.ui.state.UnitState()
                // The load below is wrapped in runCatching. A failure is handed to Logger.log and
                // not rethrown, so the screen is still returned with its initial state.
                val screen = receiptsheet.ReceiptSheetViewModel(state, AppReducer(27), store)
                // The back press is registered before the load is launched, so back works while
                // the receipt is still loading.
                screen.addOnBackPressAction(parentUiArg.backEvents, parentUiArg::exit)
                // The receipt's figures come from the server.
                screen.scope.launch { runCatching { store.load(appScope.scooterFeature.rentRepository) }.onFailure { logging.Logger.log(throwable = it) } }

                screen
            }
            // Intercity address branch. The store gets the driver interactor from the components
            // and the addresses and flags from the args.
            25 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is app.intercity.address.AddressScreenParams) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: app.intercity.address.AddressScreenParams = realArg
                val appScope =
                    (arg.navigationDependencies.services
                        .getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
                            as? AppScope)
                        ?: throw IllegalArgumentException("Argument not found")

                val host = io.ktor.websocket.MultiRoleHolder(arg, arg.navigationDependencies)
                // onAddressSelected is the one nullable argument required here. A null callback
                // throws the same "Argument not found" as a missing service.
                val store = app.intercity.address.IntercityAddressViewModel(
                    host,
                    appScope.components().getDriverInteractor(),
                    arg.departureAddress,
                    arg.destinationAddressParam,
                    arg.startsWithDeparture,
                    arg.onAddressSelected ?: throw IllegalArgumentException("Argument not found"),
                )

                // Both address fields start empty, typed DEPARTURE and DESTINATION, with DEPARTURE
                // selected. The four collections below replace these from the store.
                val departure = AddressType.DEPARTURE
                val state = intercitystate.AddressFormStoreState(
                    app.address3.AddressField("", "", "", null, null, null, departure),
                    app.address3.AddressField("", "", "", null, null, null, AddressType.DESTINATION),
                    departure,
                    null,
                )

                val viewModel = intercityscreen.AddressController(
                    state,
                    forms.FormReducer(1),
                    store,
                )

                Streams.collectIn(
                    FlowAdapter(14, store.selectedAddressTypeFlow, intercityscreen.CollectNavigation(viewModel, null)),
                    viewModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.departureField, intercityscreen.CollectDeparture(viewModel, null)),
                    viewModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.destinationField, intercityscreen.CollectDestination(viewModel, null)),
                    viewModel.scope
                )
                Streams.collectIn(
                    FlowAdapter(14, store.addressesFlow, intercityscreen.CollectDate(viewModel, null)),
                    viewModel.scope
                )

                viewModel
            }
            // Composable branch that emits CancelOrderHeader through mvi.composeWith and returns
            // Unit.
            26 -> {
                val context = argument as Composer
                holder as Int
                mvi.composeWith(context) { CancelOrderHeader() }
                Unit
            }
            // Form branch. It returns an IntentViewModel over an empty FormState with no
            // dispatches, collections or back-press action. The close interactor wraps the router.
            27 -> {
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is formargs.FormArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: formargs.FormArgs = realArg
                val routerController = classifieds.SimpleRouter(arg)
                val formCoordinator = closedomain.CloseInteractor(routerController)
                val reducer = forms.FormReducer(0)
                val state = forms.FormState()

                app.intent.IntentViewModel(state, reducer, formCoordinator)
            }
            // Saver branch. The SaverScope is cast only for its type, and the holder must be an
            // AnchoredDraggable. The saved value is its state's target value cast to ExpandState,
            // and any other type throws ClassCastException.
            28 -> {
                argument as SaverScope
                val panelState = holder as app.draggable.AnchoredDraggable

                panelState.state.targetValue as app.draggable.ExpandState
            }
            else -> {
                // Picker branch, reached for every caseIndex outside 0 to 28.
                argument as FlowScope
                val argContainer = holder as ValueHolder<*>
                val realArg = argContainer.value

                if (realArg !is picker.PickerArgs) {
                    throw IllegalArgumentException("Argument type incorrect")
                }

                val arg: picker.PickerArgs = realArg
                val parentUiArg = picker.PickerRouter(arg)
                val range = arg.range

                val store = picker.PickerStore(range, arg.onPicked, parentUiArg)

                // Zeros and nulls are placeholders that the three dispatches below replace.
                val state = pickerstate.PickerState(0, 0, 0, null, null)
                val screen = pickermodel.DatePickerViewModel(state, forms.FormReducer(2), store)

                // The current hours, minutes and seconds are dispatched first, then the minimum,
                // then the maximum. All are read from store.range, which the store was given as
                // arg.range.
                screen.dispatch(pickerstate.ValueChanged(store.range.hours, store.range.minutes, store.range.seconds))
                screen.dispatch(pickerstate.MinChanged(store.range.minValue))
                screen.dispatch(pickerstate.MaxChanged(store.range.maxValue))

                screen
            }
        }
}
