/*
 * Builds screen features, renders Compose previews, and folds or formats values, choosing among
 * thirty behaviours by the integer kind. The kinds are 0 to 28, and every other value falls
 * through to the payment branch. Most branches read a NavArgument from the second argument and
 * check the type of its value. They look up a SharedLibraryController in the dependency registry
 * when they need one, then wire a router, an interactor, an initial state and a reducer into a
 * feature. Next they start the feature's flow-collecting jobs in its scope, bind the router's exit
 * events, and return the feature. The preview and fold branches use the first argument instead.
 * The class keeps no state besides kind, so one instance can serve repeated calls of the same
 * kind.
 */
package app.config2

import account.AccountArgs
import account.AccountInteractor
import accountfeature.AccountFeature
import accountrouting.AccountRouter
import accountstate.AccountState
import accountstate.SetSubtitle
import accountstate.SetTitle
import address.AddressArgs
import address.AddressInteractor
import address.FlowStep
import addressdata.SavedAddress
import addressfeature.AddressDetailsJob
import addressfeature.AddressEventsJob
import addressfeature.AddressFeature
import addressfeature.AddressLocationJob
import addressfeature.AddressOptionsJob
import addressfeature.AddressUpdatesJob
import addressitems.AddressCount
import addressitems.AddressItem
import addressitems.AddressKind
import addressitems.AddressText
import addressitems.ItemAction
import addressitems.KindBadge
import addressitems.PrimaryStyle
import addressitems.SecondaryStyle
import addressstate.AddressState
import addressstate.SetItems
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import argumentflow.ArgumentSelector
import attributes.Attribute
import cart.CartArgs
import cart.CartInteractor
import cart.CartRouter
import cartfeature.CartFeature
import cartfeature.CartUpdatesJob
import cartstate.CartState
import cartstate.SetCart
import common.KeyedFlow
import configfeature.ConfigFeature
import configfeature.ConfigStartJob
import configstate.ConfigState
import confirmation.ConfirmationArgs
import confirmation.ConfirmationInteractor
import confirmationfeature.ConfirmationFeature
import confirmationstate.ConfirmationState
import datetime.DateTimeParser
import delivery.DeliveryArgs
import delivery.DeliveryInteractor
import delivery.DeliveryRouter
import deliveryfeature.DeliveryFeature
import details.DetailsArgs
import details.DetailsInteractor
import detailsfeature.DetailsFeature
import events.EventBus
import exits.ExitHandler
import flowmapping.MappedFlow
import iconpreviews.IconsPreview
import info.InfoArgs
import info.InfoInteractor
import infofeature.InfoFeature
import infostate.InfoState
import injection.DependencyKey
import io.ktor.websocket.g0_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import labelfeature.LabelFeature
import labelfeature.LabelSelectionJob
import labelfeature.LabelStartJob
import labels.LabelArgs
import labels.LabelInteractor
import labelstate.LabelState
import mapfeature.MapFeature
import mapmodel.MapCamera
import mapstate.MapState
import mapstate.SetCamera
import mapview.MapArgs
import mapview.MapInteractor
import message.ItemTransform
import message.MessageArgs
import message.MessageInteractor
import message.MessageRouter
import messagefeature.MessageFeature
import messagestate.MessageState
import navigation.NavArgument
import notice.NoticeArgs
import notice.NoticeInteractor
import notice.NoticeRouter
import noticefeature.NoticeFeature
import noticestate.NoticeState
import orderfilters.NoFilter
import orders.ArgumentPart
import orders.OrdersArgs
import orders.OrdersInteractor
import ordersfeature.OrdersFeature
import ordersfeature.OrdersLoadJob
import ordersfeature.OrdersRefreshJob
import ordersfeature.OrdersSelectionJob
import ordersfeature.OrdersStartJob
import ordersrouting.OrdersRouter
import app.orders3.OrdersState
import payment.PaymentArgs
import payment.PaymentInteractor
import payment.PaymentRouter
import paymentevents.CheckoutOpened
import paymentfeature.PaymentErrorsJob
import paymentfeature.PaymentFeature
import paymentfeature.PaymentMethodsJob
import paymentfeature.PaymentResultsJob
import paymentfeature.PaymentStatusJob
import payments.PaymentBackend
import paymentstate.PaymentState
import photofeature.PhotoFeature
import photos.PhotoArgs
import photos.PhotoInteractor
import photostate.PhotoState
import photostate.SetPhotos
import pickup.PickupArgs
import pickup.PickupInteractor
import pickup.PickupRouter
import pickupextras.PickupExtras
import pickupfeature.PickupFeature
import pickupfeature.PickupUpdatesJob
import pickupmodes.PickupMode
import pickupstate.PickupState
import pickupstate.SharedReducer
import previews.RtlPreview
import rating.RatingArgs
import rating.RatingInteractor
import rating.RatingRouter
import ratingfeature.RatingFeature
import ratingstate.RatingState
import reducers.Reducer
import routers.MapRouter
import routing.GenericRouter
import schedule.ScheduleArgs
import schedule.ScheduleInteractor
import schedule.ScheduleRouter
import schedulefeature.ScheduleErrorHandler
import schedulefeature.ScheduleFeature
import schedulefeature.ScheduleLoadJob
import schedulefeature.ScheduleUpdatesJob
import schedulefilters.ScheduleFilter
import schedulestate.ScheduleState
import search.SearchArgs
import search.SearchInteractor
import searchfeature.SearchFeature
import searchfeature.SearchQueryJob
import searchfeature.SearchResultJob
import searchmodes.SearchMode
import app.ui.items2.SearchState
import selection.SelectionArgs
import selection.SelectionInteractor
import selection.SelectionRouter
import selectionfeature.SelectionFeature
import selectionfeature.SelectionItemsJob
import selectionstate.SelectionState
import sharedlib.SharedLibraryController
import shell.ThemePreview
import shell.TypographyPreview
import support.SupportArgs
import support.SupportInteractor
import supportfeature.SupportFeature
import supportstate.SupportState
import tallies.TallyItem
import ti0.l0_2
import totals.CountedItem
import tracking.TrackingArgs
import tracking.TrackingInteractor
import tracking.TrackingRouter
import trackingfeature.TrackingArgumentsJob
import trackingfeature.TrackingFeature
import trackingstate.TrackingState
import wi0.l1_2
import wi0.v0_2

import wi0.*
class AddressComponentNetworkModelSerializer(val kind: Int) : (Any?, Any?) -> Any? {

    // Discards its first Int and keeps only the second as kind, so the behaviour depends on the
    // second value alone. For example, (7, 14) behaves exactly like a primary construction with
    // 14.
    constructor(ignored: Int, kind: Int) : this(kind)

    // The caller must pass arguments of the types the chosen branch casts them to, or the cast
    // throws ClassCastException. If a NavArgument's value has the wrong type, the branch throws
    // IllegalArgumentException("Argument type incorrect"). If a required registry entry is absent
    // or of another type, it throws IllegalArgumentException("Argument not found").
    override fun invoke(`arg1?`: Any?, `arg2?`: Any?): Any? {
        // Only kind selects the branch; the arguments never do. Any value not listed here,
        // including negatives and numbers above 28, reaches the final else branch and builds the
        // payment feature.
        when (kind) {
            // Config feature. The router is created first because both the interactor and the exit
            // binding below depend on it.
            0 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is ConfigArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = ConfigRouter(arguments)
                // getOrDefault with null turns a missing key into null, which fails the is-check
                // on the next line and throws. This makes the controller a required dependency for
                // this screen.
                val sharedLibrary = arguments.dependencies.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (sharedLibrary !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val orderUseCase = sharedLibrary.component().orderUseCase()
                val adapter = arguments.adapter
                val featureName = arguments.featureName
                val actionHandler = arguments.actionName
                val f = ConfigInteractor(featureName, actionHandler, snapshot, orderUseCase, adapter)
                // The initial state has a null first field, two empty strings and two false flags.
                // ConfigStartJob is launched once after the feature exists.
                val state = ConfigState(null, "", "", false, false)
                val g = Reducer(15)
                val feature = ConfigFeature(state, g, f)
                val serviceScope = ConfigStartJob(feature, null)
                // The start job is launched and the exits are bound before the feature is
                // returned. The caller therefore receives a feature whose start work has already
                // been scheduled.
                feature.scope.launch(block = serviceScope)
                // Exit events from the router are routed to the router's own exit method through
                // the feature's bind.
                feature.bind(snapshot.exitEvents, snapshot::exit)
                return feature
            }

            // Details feature. This branch also reads arg1, cast to v0_2, and builds two selector
            // and MappedFlow pairs from it with differing integer tags. Both resulting flows go to
            // the interactor next to the router g0_2.
            1 -> {
                val dependencies = `arg1?` as v0_2<*>
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is DetailsArgs) throw IllegalArgumentException("Argument type incorrect")
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                // The controller must be present even though this branch builds everything else
                // from arguments and arg1. A registry without it throws here, before the router is
                // created.
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val router = g0_2(arguments)
                val firstSelector = ArgumentSelector(dependencies, 12)
                val firstFlow = MappedFlow(firstSelector, 19)
                val secondSelector = ArgumentSelector(dependencies, 13)
                val secondFlow = MappedFlow(secondSelector, 20)
                val interactor = DetailsInteractor(router, firstFlow, secondFlow)
                return DetailsFeature(interactor)
            }

            // Runs the RTL preview composable with the Composer taken from arg1 and change flags
            // obtained from updateChangedFlags(1). arg2 is ignored, and the branch returns Unit
            // like a composable lambda body.
            2 -> {
                val composer = `arg1?` as Composer
                RtlPreview.content(updateChangedFlags(1), composer)
                return Unit
            }

            // Info feature. It needs no registry lookup: the router and the interactor are built
            // from the arguments and their configuration alone. No jobs are launched and no exits
            // are bound.
            3 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is InfoArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = GenericRouter(arguments)
                val configuration = arguments.configuration
                val actionHandler = InfoInteractor(snapshot, configuration)
                val feature = InfoState()
                val model = Reducer(17)
                return InfoFeature(feature, model, actionHandler)
            }

            // Notice feature. The interactor receives arguments.onClose, and the router's exit
            // events are bound before return, unlike the info branch.
            4 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is NoticeArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = NoticeRouter(arguments)
                val actionHandler = NoticeInteractor(snapshot, arguments.onClose)
                val feature = NoticeState()
                val model = Reducer(18)
                val store = NoticeFeature(feature, model, actionHandler)
                store.bind(snapshot.exitEvents, snapshot::exit)
                return store
            }

            // Message feature. It follows the same shape as the notice branch, but its interactor
            // takes only the router.
            5 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is MessageArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = MessageRouter(arguments)
                val f = MessageInteractor(snapshot)
                val feature = MessageState()
                val model = Reducer(19)
                val store = MessageFeature(feature, model, f)
                store.bind(snapshot.exitEvents, snapshot::exit)
                return store
            }

            // Schedule feature. It needs two registry entries, the controller and a
            // DateTimeParser, and both are checked before the router is built. Either one missing
            // throws IllegalArgumentException.
            6 -> {
                val dependencies = `arg1?` as v0_2<*>
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is ScheduleArgs) throw IllegalArgumentException("Argument type incorrect")
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val sharedLibrary2 = arguments.dependencies
                val dateTimeParser = sharedLibrary2.registry.getOrDefault(DependencyKey.DATETIME_PARSER, null)
                if (dateTimeParser !is DateTimeParser) throw IllegalArgumentException("Argument not found")
                val snapshot = ScheduleRouter(arguments)
                val timeSlots = actionHandler.component().timeSlots()
                // The argument flow from arg1 is selected with tag 14 and mapped with tag 21. It
                // reaches the interactor together with the title, router, parser and time slots.
                val argumentSelector = ArgumentSelector(dependencies, 14)
                val argumentFlow = MappedFlow(argumentSelector, 21)
                val snapshot2 = ScheduleInteractor(arguments.title, argumentFlow, snapshot, dateTimeParser, timeSlots)
                // The state starts with false and ScheduleFilter.DEFAULT. The reducer and
                // interactor then form the feature that both jobs below receive.
                val state = ScheduleState(false, ScheduleFilter.DEFAULT)
                val feature = ScheduleFeature(state, Reducer(24), snapshot2)
                // ScheduleErrorHandler is passed as the coroutine context of the load job's launch
                // only. The updates collection started two lines later is launched without it.
                val errorHandler = ScheduleErrorHandler(feature, 0)
                val loadJob = ScheduleLoadJob(feature, null)
                feature.scope.launch(errorHandler, block = loadJob)
                val updatesJob = ScheduleUpdatesJob(feature, snapshot2, null)
                // FlowStep pairs the interactor's updates flow with ScheduleUpdatesJob under tag
                // 14. launchIn then collects the resulting flow in the feature's scope, and later
                // branches repeat this pattern for each flow they observe.
                FlowStep(14, snapshot2.updates, updatesJob).launchIn(feature.scope)
                return feature
            }

            // Accumulator step for folds over CountedItem. It adds the item's extra and base to
            // the running Int. For example, running 10 with extra 2 and base 5 gives 17. Int
            // addition wraps silently on overflow.
            7 -> {
                val runningFold = `arg1?` as Int
                val item = `arg2?` as CountedItem
                return runningFold + item.extra + item.base
            }

            // Selection feature. The address repository from the controller's component feeds the
            // interactor. The state starts as an empty list, and the interactor's items flow is
            // collected with SelectionItemsJob.
            8 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is SelectionArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = SelectionRouter(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val orderUseCase = actionHandler.component().addressRepository
                val f = SelectionInteractor(orderUseCase, snapshot)
                val snapshot2 = SelectionState(emptyList())
                val feature = SelectionFeature(snapshot2, Reducer(25), f)
                val serviceScope = SelectionItemsJob(f, feature, null)
                FlowStep(14, f.items, serviceScope).launchIn(feature.scope)
                // The exit binding comes after the items collection is launched. Both are in place
                // before the feature is returned.
                feature.bind(snapshot.exitEvents, snapshot::exit)
                return feature
            }

            // Map feature. No registry lookup is needed, and the camera comes straight from the
            // arguments through the interactor.
            9 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is MapArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = MapRouter(arguments)
                val camera = arguments.camera
                val interactor = MapInteractor(snapshot, camera)
                // The placeholder camera has null fields, 0.0f and the integer 63. It only seeds
                // MapState, because SetCamera with the interactor's camera is dispatched before
                // the feature is returned.
                val state = MapCamera(null, null, null, null, 0.0f, null, 63)
                val mapState = MapState(state)
                val reducer = Reducer(20)
                val feature = MapFeature(mapState, reducer, interactor)
                feature.dispatch(SetCamera(interactor.camera))
                return feature
            }

            // Label feature. The interactor takes the router, the name, the type and the settings
            // taken from the controller's component. The state starts with two empty strings and
            // an empty list.
            10 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is LabelArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = GenericRouter(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val addressViewFormatter = actionHandler.component().settings
                val labelType = arguments.type
                val addressLabeling = arguments.name
                val f = LabelInteractor(snapshot, addressLabeling, labelType, addressViewFormatter)
                val snapshot2 = LabelState("", "", emptyList())
                val feature = LabelFeature(snapshot2, Reducer(27), f)
                val serviceScope = LabelSelectionJob(feature, null)
                // Three things are started in the same scope, in this order: collection of the
                // selection flow through LabelSelectionJob, the interactor's events flow with no
                // per-item action, and the LabelStartJob coroutine.
                val scope = feature.scope
                FlowStep(14, f.selection, serviceScope).launchIn(scope)
                f.events.launchIn(scope)
                scope.launch(block = LabelStartJob(feature, null))
                return feature
            }

            // Orders feature. The arg1 flow is read through one selector with tag 15, which is
            // split into parts 0 and 1 and mapped into two separate flows. The router receives
            // both flows.
            11 -> {
                val argumentFlow = `arg1?` as v0_2<*>
                val argument = `arg2?` as NavArgument
                val argumentSelector = ArgumentSelector(argumentFlow, 15)
                val firstPart = ArgumentPart(argumentSelector, 0)
                val firstFlow = MappedFlow(firstPart, 23)
                val secondPart = ArgumentPart(argumentSelector, 1)
                val secondFlow = MappedFlow(secondPart, 24)
                // The NavArgument's type is checked only after the two part flows are constructed.
                // A wrong argument type still throws before the router or the controller lookup.
                val arguments = argument.value
                if (arguments !is OrdersArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = OrdersRouter(arguments, firstFlow, secondFlow)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val orderRepository = actionHandler.component().orderRepository()
                val addressLabeling = arguments.items
                val snapshot2 = OrdersInteractor(snapshot, orderRepository, addressLabeling)
                // The state starts with an empty order list and NoFilter. Four coroutines then run
                // in the scope: the orders collection, the start job, the keyed selection and the
                // refreshes.
                val state = OrdersState(emptyList(), NoFilter)
                val feature = OrdersFeature(state, Reducer(22), snapshot2)
                val loadJob = OrdersLoadJob(feature, null)
                val scope = feature.scope
                FlowStep(14, snapshot2.orders, loadJob).launchIn(scope)
                scope.launch(block = OrdersStartJob(feature, snapshot2, null))
                // The selection flow is wrapped in a KeyedFlow with the interactor and tag 27
                // before OrdersSelectionJob collects it.
                val keyedSelection = KeyedFlow(snapshot2.selection, snapshot2, 27)
                val selectionJob = OrdersSelectionJob(feature, snapshot2, null)
                FlowStep(14, keyedSelection, selectionJob).launchIn(scope)
                val refreshJob = OrdersRefreshJob(snapshot2, null)
                FlowStep(14, snapshot2.refreshes, refreshJob).launchIn(scope)
                return feature
            }

            // Rating feature. The interactor receives the onRated callback from the arguments, and
            // the router's exits are bound before return.
            12 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is RatingArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = RatingRouter(arguments)
                val actionHandler = arguments.onRated
                val snapshot2 = RatingInteractor(snapshot, actionHandler)
                val state = RatingState()
                val business = Reducer(23)
                val feature = RatingFeature(state, business, snapshot2)
                feature.bind(snapshot.exitEvents, snapshot::exit)
                return feature
            }

            // Ignores both arguments and returns Unit.
            13 -> {
                return Unit
            }

            // Address feature. It wires five flows into the feature's scope. It then derives the
            // initial item list from the selected address id, the kind and the selected index,
            // tells the interactor which item is selected, and dispatches the list.
            14 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is AddressArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = g0_2(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                // The component is fetched once and supplies the event hub, settings, order
                // service, address repository and recent addresses used below.
                val snapshot2 = actionHandler.component()
                val bottomSheetConfiguration = snapshot2.eventHub
                val selectionHandler = arguments.onSelect
                val platformOrderCategoryMigrationFactory = arguments.onBack
                val addressViewFormatter = arguments.addressId
                val addressLabeling = arguments.isEditing
                val addressConfiguration = snapshot2.settings
                val deliveryPreferenceResolver = snapshot2.orderService
                val deliveryPreferenceView = snapshot2.addressRepository
                val recentAddressUseCase = snapshot2.recentAddresses
                val parkingHelpResolver = arguments.selectedIndex
                val addressMoreOptionsResolver = arguments.showsOptions
                val addressCaptureCallbackParser = arguments.kind
                val streetViewUseCase = arguments.onResult
                val addressAttributeResolver = arguments.onAction
                val attributesHelper = arguments.onClose
                // The interactor takes positional arguments, so their order here decides what each
                // parameter receives, whatever the local names suggest. Keep this order in line
                // with the constructor when changing either.
                val f = AddressInteractor(
                    addressViewFormatter,
                    addressLabeling,
                    addressConfiguration,
                    deliveryPreferenceResolver,
                    snapshot,
                    bottomSheetConfiguration,
                    deliveryPreferenceView,
                    recentAddressUseCase,
                    parkingHelpResolver,
                    addressMoreOptionsResolver,
                    addressCaptureCallbackParser,
                    streetViewUseCase,
                    addressAttributeResolver,
                    attributesHelper,
                    selectionHandler,
                    platformOrderCategoryMigrationFactory
                )
                // placeIds is the shared empty list. It seeds the state, fills the default item's
                // list slot, and stands in for the addresses when lookup fails. It is replaced by
                // the group's ids only if find returns a result.
                var placeIds: List<*> = emptyList<Any?>()
                val map = AddressState(false, placeIds, false, false, true)
                val feature = AddressFeature(map, Reducer(28), f)
                val scope = feature.scope
                val eventHub = f.eventHub
                val tag = f.tag
                // The event hub's field is cast to EventBus, and its stream is keyed by the
                // interactor's tag with 4. That keyed stream feeds the location flow below.
                val formattedAddressFlow = (eventHub.d as EventBus).stream
                val property1 = KeyedFlow(formattedAddressFlow, tag, 4)
                // Location updates are produced off the main dispatcher.
                val locationFlow = FlowStep(0, property1, f).flowOn(l0_2.a)
                // flowOn moves only the upstream location work onto l0_2.a. Collection through
                // AddressLocationJob, and all four collections after it, run in the feature
                // scope's own context.
                FlowStep(14, locationFlow, AddressLocationJob(feature, null)).launchIn(scope)
                FlowStep(14, f.changes, AddressEventsJob(f, feature, null)).launchIn(scope)
                FlowStep(14, f.updates, AddressUpdatesJob(feature, null)).launchIn(scope)
                FlowStep(14, f.options, AddressOptionsJob(feature, null)).launchIn(scope)
                FlowStep(14, f.details, AddressDetailsJob(feature, null)).launchIn(scope)
                // A null selected id yields a single selected default item whose badge comes from
                // the kind. "home" maps to HOME, "work" to WORK, and any other string, including
                // an empty one, maps to OTHER.
                val definition = f.selectedAddressId
                val items: List<Any?>
                if (definition == null) {
                    val kindName = f.kind
                    val it = if (kindName == "home") AddressKind.HOME else if (kindName == "work") AddressKind.WORK else AddressKind.OTHER
                    val orderUseCase = KindBadge(it)
                    val obj = AddressText(null)
                    items = listOf(AddressItem("default_address_id", obj, orderUseCase, null, null, true, placeIds, 48))
                } else {
                    val addressDetailsRepository = f.repository
                    // find is called twice with the same id: the first result supplies the
                    // addresses and the second the place ids. A null result leaves the
                    // corresponding empty default in place.
                    val detailsResult = addressDetailsRepository.find(definition)
                    val placeDetails: List<*> = detailsResult?.addresses ?: placeIds
                    val groupResult = addressDetailsRepository.find(definition)
                    if (groupResult != null) {
                        placeIds = groupResult.placeIds()
                    }
                    // zip stops at the shorter list. For example, 2 addresses and 1 place id
                    // produce a single pair, so the loop below builds only one address item.
                    val pairs = placeDetails.zip(placeIds)
                    val size = placeDetails.size
                    val primary = PrimaryStyle
                    val secondary = SecondaryStyle
                    val normalCase = ItemAction.DEFAULT
                    // First case: at most two addresses, the id "-1" and a selected index other
                    // than -1. The code builds one item per pair, the first in primary style and
                    // the rest secondary, and marks the item whose position equals the index as
                    // selected.
                    if (size <= 2 && definition == "-1" && f.selectedIndex != -1) {
                        val recentAddress = ArrayList<Any?>()
                        items = recentAddress
                        pairs.forEachIndexed { idx, entry ->
                            val addressDetails = entry.first as SavedAddress
                            val placeId = entry.second as String
                            val obj = addressDetails.location.name
                            val addressId = AddressText(placeId)
                            val fmt = if (idx == 0) primary else secondary
                            val isSelected = idx == f.selectedIndex
                            val actions = listOf(normalCase)
                            recentAddress.add(AddressItem("default_address_id", addressId, fmt, obj, placeId, isSelected, actions, 16))
                        }
                        // With exactly one pair, an empty secondary item is appended, selected
                        // only when the index is 1. With zero pairs nothing is added, so items
                        // stays empty.
                        if (recentAddress.size == 1) {
                            val addressId = AddressText(null)
                            val isSelected = f.selectedIndex == 1
                            val actions = listOf(normalCase)
                            recentAddress.add(AddressItem("default_address_id", addressId, secondary, null, null, isSelected, actions, 48))
                        }
                    } else if (placeDetails.size == 3 && f.selectedIndex == 0) {
                        val obj = (placeDetails[0] as SavedAddress).location.name
                        val recentAddress = ArrayList<Any?>()
                        val it2 = placeIds.first() as String
                        val addressId = AddressText(it2)
                        val firstPlaceId = placeIds.first() as String
                        recentAddress.add(AddressItem("default_address_id", addressId, primary, obj, firstPlaceId, false, null, 208))
                        // The place ids after the first are transformed and joined with an arrow
                        // separator. For example, ids A, B and C give the transformed B and C
                        // joined by " ➔ ".
                        val joined = placeIds.drop(1).joinToString(" \u2794 ", transform = ItemTransform(15))
                        val otherAddresses = AddressText(joined)
                        recentAddress.add(AddressItem("many_addresses_id", otherAddresses, secondary, null, null, false, null, 240))
                        items = recentAddress
                    } else if (placeDetails.size > 3 && f.selectedIndex == 0) {
                        val recentAddress2 = ArrayList<Any?>()
                        items = recentAddress2
                        recentAddress2.add(AddressInteractor.toItem(placeDetails.first() as SavedAddress, true, listOf(normalCase)))
                        val remaining = placeDetails.size - 1
                        val addressCount = AddressCount(remaining)
                        recentAddress2.add(AddressItem("many_addresses_id", addressCount, secondary, null, null, false, null, 240))
                    } else {
                        // Every other combination lands here. A positive index picks that address,
                        // and getOrNull returns null when the index is out of range, for example
                        // index 5 with 2 addresses. A null result, or an index of 0 or below,
                        // gives a single selected empty default item.
                        val selectedIndex = f.selectedIndex
                        if (selectedIndex > 0) {
                            val addressDetails3 = placeDetails.getOrNull(selectedIndex) as SavedAddress?
                            if (addressDetails3 == null) {
                                val actions = listOf(normalCase)
                                val obj = AddressText(null)
                                items = listOf(AddressItem("default_address_id", obj, secondary, null, null, true, actions, 48))
                            } else {
                                items = listOf(AddressInteractor.toItem(addressDetails3, false, listOf(normalCase)))
                            }
                        } else {
                            val actions = listOf(normalCase)
                            val obj = AddressText(null)
                            items = listOf(AddressItem("default_address_id", obj, secondary, null, null, true, actions, 48))
                        }
                    }
                }
                // Only the first item flagged as selected counts. If no item is flagged, as can
                // happen in the first case, select is never called.
                var selected: Any? = null
                for (item in items) {
                    if ((item as AddressItem).isSelected) {
                        selected = item
                        break
                    }
                }
                val selectedItem = selected as AddressItem?
                if (selectedItem != null) {
                    // The selected item's placeId is passed before the items are dispatched. It
                    // may be null for the default items.
                    f.select(selectedItem.placeId)
                }
                // The derived list replaces the empty list the state was created with. This
                // happens once, on construction.
                feature.dispatch(SetItems(items))
                return feature
            }

            // Account feature. The title and subtitle are read from the settings and dispatched
            // right after the feature is built, before the exit binding.
            15 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is AccountArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = AccountRouter(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val addressViewFormatter = actionHandler.component().settings
                val snapshot2 = AccountInteractor(snapshot, addressViewFormatter)
                val model = AccountState(null, null)
                val feature = AccountFeature(model, Reducer(29), snapshot2)
                val snapshot3 = snapshot2.settings
                val viewFormatter = snapshot3.l().j
                feature.dispatch(SetTitle(viewFormatter))
                val viewFormatter2 = snapshot3.l().k
                feature.dispatch(SetSubtitle(viewFormatter2))
                // Unlike the other branches, exits are bound to an ExitHandler built with tag 13,
                // the interactor and the router. For that, exitEvents is cast to l1_2, which
                // throws if it has another type.
                val f = ExitHandler(13, snapshot2, snapshot)
                feature.bind(snapshot.exitEvents as l1_2<*>, f)
                return feature
            }

            // Pickup feature. It uses SharedReducer(0) rather than Reducer, and it binds exits to
            // the router's uiExit instead of exit.
            16 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is PickupArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = PickupRouter(arguments)
                val sharedLibrary = arguments.dependencies.registry
                val actionHandler = sharedLibrary.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val orderAndPickupRepository = actionHandler.component().pickupRepository
                val addressViewFormatter = arguments.pickupId
                val pickupExtrasMapper = arguments.storeName
                val defaultPromoShown = arguments.note
                // The interactor receives the pickup id, store name and note from the arguments,
                // plus the pickup repository from the controller's component.
                val f = PickupInteractor(snapshot, addressViewFormatter, pickupExtrasMapper, defaultPromoShown, orderAndPickupRepository)
                val qualifier = PickupMode
                val snapshot2 = PickupExtras()
                val serviceScope = PickupState(null, qualifier, snapshot2)
                val model = SharedReducer(0)
                val feature = PickupFeature(serviceScope, model, f)
                val serviceScope2 = PickupUpdatesJob(feature, null)
                FlowStep(14, f.updates, serviceScope2).launchIn(feature.scope)
                feature.bind(snapshot.exitEvents, snapshot::uiExit)
                return feature
            }

            // Runs the icons preview composable with the Composer from arg1. It returns Unit and
            // ignores arg2.
            17 -> {
                val composer = `arg1?` as Composer
                IconsPreview.content(updateChangedFlags(1), composer)
                return Unit
            }

            // Tracking feature. The arg1 flow is selected with tag 16, mapped with tag 25 and
            // handed to the interactor. Its argument stream is then collected with
            // TrackingArgumentsJob.
            18 -> {
                val argumentFlow = `arg1?` as v0_2<*>
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is TrackingArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = TrackingRouter(arguments)
                val argumentSelector = ArgumentSelector(argumentFlow, 16)
                val mappedArguments = MappedFlow(argumentSelector, 25)
                val snapshot2 = TrackingInteractor(snapshot, mappedArguments)
                val serviceScope = TrackingState(null, null)
                val feature = TrackingFeature(serviceScope, Reducer(26), snapshot2)
                val serviceScope2 = TrackingArgumentsJob(feature, snapshot2, null)
                FlowStep(14, snapshot2.argumentStream, serviceScope2).launchIn(feature.scope)
                feature.bind(snapshot.exitEvents, snapshot::exit)
                return feature
            }

            // Delivery feature. The controller and the DateTimeParser come from the same registry,
            // and the controller is checked first.
            19 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is DeliveryArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = DeliveryRouter(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val snapshot2 = actionHandler.component()
                val dateTimeParser = sharedLibrary.registry.getOrDefault(DependencyKey.DATETIME_PARSER, null)
                if (dateTimeParser !is DateTimeParser) throw IllegalArgumentException("Argument not found")
                val dateFormat = snapshot2.datePicker
                val addressConfiguration = snapshot2.addressRepository
                val deliveryPreferenceResolver = snapshot2.orderService
                val viewFormatter = arguments.title
                // The local named feature holds the interactor, and f holds the feature.
                // DeliveryFeature takes the interactor alone, with no state or reducer passed
                // here.
                val feature = DeliveryInteractor(snapshot, dateFormat, addressConfiguration, deliveryPreferenceResolver, dateTimeParser, viewFormatter)
                val f = DeliveryFeature(feature)
                f.bind(snapshot.exitEvents, snapshot::exit)
                return f
            }

            // Support feature. Apart from the router g0_2, its interactor needs only the settings
            // from the controller's component. No jobs or exit bindings are set up.
            20 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is SupportArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = g0_2(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val addressViewFormatter = actionHandler.component().settings
                val snapshot2 = SupportInteractor(snapshot, addressViewFormatter)
                val model = SupportState()
                val feature = SupportFeature(model, SharedReducer(2), snapshot2)
                return feature
            }

            // Photo feature. The state starts with an empty string and an empty mutable list. The
            // interactor's photos are dispatched at once, so the list is filled before return.
            21 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is PhotoArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = g0_2(arguments)
                val addressViewFormatter = arguments.photos
                val snapshot2 = PhotoInteractor(snapshot, addressViewFormatter)
                val serviceScope = PhotoState("", ArrayList<Any?>())
                val feature = PhotoFeature(serviceScope, SharedReducer(3), snapshot2)
                feature.dispatch(SetPhotos(snapshot2.photos))
                return feature
            }

            // Confirmation feature. It needs only the onConfirm callback, with no router, registry
            // lookup, jobs or exit binding.
            22 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is ConfirmationArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = ConfirmationInteractor(arguments.onConfirm)
                val feature = ConfirmationState()
                val actionHandler = SharedReducer(4)
                return ConfirmationFeature(feature, actionHandler, snapshot)
            }

            // Appends the index and then the attribute's string form, with no separator. For
            // example, 3 and an attribute that prints as "x" give "3x".
            23 -> {
                val index = `arg1?` as Int
                val attribute = `arg2?` as Attribute
                val obj = StringBuilder()
                obj.append(index)
                obj.append(attribute)
                return obj.toString()
            }

            // Search feature. Two selectors over the arg1 flow, with tags 17 and 18, are mapped
            // into query and result flows. Each of these is collected by its own job in the
            // feature's scope.
            24 -> {
                val argumentFlow = `arg1?` as v0_2<*>
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is SearchArgs) throw IllegalArgumentException("Argument type incorrect")
                val querySelector = ArgumentSelector(argumentFlow, 17)
                val queryFlow = MappedFlow(querySelector, 27)
                val resultSelector = ArgumentSelector(argumentFlow, 18)
                val resultFlow = MappedFlow(resultSelector, 28)
                val snapshot = SearchInteractor(queryFlow, resultFlow, arguments.source)
                val serviceScope = SearchState(true, SearchMode)
                val feature = SearchFeature(serviceScope, SharedReducer(10), snapshot)
                val serviceScope2 = SearchQueryJob(feature, null)
                val scope = feature.scope
                FlowStep(14, snapshot.queries, serviceScope2).launchIn(scope)
                val serviceScope3 = SearchResultJob(feature, null)
                FlowStep(14, snapshot.results, serviceScope3).launchIn(scope)
                return feature
            }

            // Accumulator step for folds over TallyItem. It adds the item's amount to the running
            // Int. For example, 7 and 5 give 12. Overflow wraps silently.
            25 -> {
                val runningFold = `arg1?` as Int
                val item = `arg2?` as TallyItem
                return runningFold + item.amount
            }

            // Runs the theme preview composable with the Composer from arg1 and returns Unit.
            26 -> {
                val composer = `arg1?` as Composer
                ThemePreview.content(updateChangedFlags(1), composer)
                return Unit
            }

            // Runs the typography preview composable with the Composer from arg1 and returns Unit.
            27 -> {
                val composer = `arg1?` as Composer
                TypographyPreview.content(updateChangedFlags(1), composer)
                return Unit
            }

            // Cart feature. The state starts with an empty string, and the interactor's contents
            // are dispatched before the updates collection and the exit binding begin.
            28 -> {
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is CartArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = CartRouter(arguments)
                val sharedLibrary = arguments.dependencies.registry
                val actionHandler = sharedLibrary.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val addressRepository = actionHandler.component().addressRepository
                val f = CartInteractor(snapshot, addressRepository, arguments.cartId)
                val feature = CartFeature(CartState(""), SharedReducer(5), f)
                feature.dispatch(SetCart(f.contents))
                val serviceScope = CartUpdatesJob(feature, null)
                FlowStep(14, f.updates, serviceScope).launchIn(feature.scope)
                feature.bind(snapshot.exitEvents, snapshot::exit)
                return feature
            }

            else -> {
                // Payment feature, reached by every kind not matched above. It needs the
                // controller, whose component supplies the payment client, checkout service and
                // address repository.
                val argument = `arg2?` as NavArgument
                val arguments = argument.value
                if (arguments !is PaymentArgs) throw IllegalArgumentException("Argument type incorrect")
                val snapshot = PaymentRouter(arguments)
                val sharedLibrary = arguments.dependencies
                val actionHandler = sharedLibrary.registry.getOrDefault(DependencyKey.SHARED_LIBRARY_CONTROLLER, null)
                if (actionHandler !is SharedLibraryController) throw IllegalArgumentException("Argument not found")
                val component = actionHandler.component()
                val paymentClient = component.paymentClient
                val orderId = arguments.orderId
                val checkoutService = component.checkoutService
                val addressRepository = component.addressRepository
                val f = PaymentInteractor(orderId, snapshot, paymentClient, checkoutService, addressRepository)
                // The initial state starts with four false flags, the value pi0.g_2.b, zero, an
                // empty string and two nulls.
                val m = PaymentState(false, false, false, false, pi0.g_2.b, 0, "", null, null)
                // Right after the feature is built, CheckoutOpened is tracked through the client's
                // backend. That backend must be a PaymentBackend or the cast throws. The tracking
                // happens on every construction, before any flow is collected.
                val serviceScope = PaymentFeature(m, SharedReducer(6), f)
                (f.client.backend as PaymentBackend).tracker.track(CheckoutOpened)
                val scope = serviceScope.scope
                val serviceScope2 = PaymentStatusJob(serviceScope, null)
                // Four flows are collected in the same scope, each by its own job: status,
                // methods, errors and results. None of them shares an error handler.
                FlowStep(14, f.statusFlow, serviceScope2).launchIn(scope)
                val serviceScope3 = PaymentMethodsJob(serviceScope, null)
                FlowStep(14, f.methodsFlow, serviceScope3).launchIn(scope)
                val serviceScope4 = PaymentErrorsJob(serviceScope, null)
                FlowStep(14, f.errorsFlow, serviceScope4).launchIn(scope)
                val serviceScope5 = PaymentResultsJob(serviceScope, null)
                FlowStep(14, f.resultsFlow, serviceScope5).launchIn(scope)
                // The exit binding is set last, after all four collections have been launched.
                serviceScope.bind(snapshot.exitEvents, snapshot::exit)
                return serviceScope
            }
        }
    }
}
