// updateChangedFlags is only published for compiler-generated restart lambdas.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import address.AddressInfoBase
import address.AddressSummary
import addresses.AddressType
import address.CityAddressInfo
import app.address10.AddressViewModel
import alert.AlertState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import bonus.BonusState
import bonus.PhoneEnteredFlag
import bonus.PhoneInput
import bonuses.BonusesCallback
import bonuses.BonusesNavigationHolder
import app.order.state.CallbackAdapter
import com.galvivo.MainActivity
import components.BonusTransactionItem
import components.DriverInfoCard
import app.ui4.PaymentMethod
import components.PhoneNumberCard
import components.PointOnMapLabel
import components.PriceContent
import components.alertContent
import components.dialogType
import components.toGeoPoint
import app.bonuses2.BonusesDialogArgs
import dialogicons.SuccessDialogIcon
import dialogs.DialogController
import order.DriverInfo
import app.events3.BaseViewModel
import geo.isSameLocation
import geometry.DragOffset
import app.rennero.CurrencyInfo
import app.rennero.Endpoint
import app.rennero.SimpleAddress
import app.rennero.TransportBase
import app.rennero.TripItem
import app.rennero.ZonedAddress
import app.history.Family
import app.history.History
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import location.LocationCallback
import map.MapPosition
import mapevents.LocationUnchangedEvent
import marker.PointListHolder
import app.model2.PickupPoint
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.order.intent.PayloadSetOptions
import app.order.intent.StateBase
import app.order8.OrderViewModel
import app.phone4.PhoneState
import phone.PhoneValidity
import phoneinput.PhoneInputViewModel
import app.address3.AddressInfo
import app.address3.DepartureAddress
import app.address3.DestinationAddress
import places.PointType
import points.PointList
import price.PriceModel
import profile.ProfileInfoUiModel
import render.ContentModifier
import route.RouteViewModel
import app.ui.scooter.ScooterAmountPresenter
import screens.ContentModifierScreen
import screens.HistoryContent
import screens.HistoryItem
import screens.MapContainer
import screens.PaymentMethodItem
import screens.ProfileDataSection
import screens.TransportScreen
import app.bottomsheet.ServiceRegistry
import app.ticket.AddressUiModel
import app.ticket.CreatedTicketInfoUiModel
import app.ticket.ExtendedAddressUiModel
import app.ticket.PositionUiModel
import app.ticket.RoutePoint
import app.welronia.TicketCheckCoroutine
import ticketcheck.TicketCheckViewModel
import app.bonus2.BonusTransaction
import app.booking.TripSaveJob
import trips.TripViewModel
import app.trip.sync.ApplyTripAction
import tripsync.TripSyncViewModel
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Packs many small callbacks into one two-argument function type: arity picks the branch, and
 * function holds the object that branch casts and uses. Each branch casts function (and p1, p2) to
 * one fixed type, so pairing an arity with the wrong object or argument types throws
 * ClassCastException when invoke runs, not when the instance is built.
 */
class SmoothQuadSegment(
    val arity: Int,
    val function: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same two values in reverse order; flags is accepted but never stored or read.
     */
    constructor(function: Any?, flags: Int, arity: Int) : this(arity, function)

    /**
     * Composable branches take the Composer from p1 and ignore p2. Branches 3, 20 and 28 return a
     * Boolean, branches 16 and 17 return a Pair or null, and the rest return Unit. Any arity
     * outside 0 to 28, negatives included, falls through to the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any?
        when (this.arity) {
            0 -> {
                // Every composable branch passes updateChangedFlags(1) as the changed mask beside
                // the Composer from p1.
                DriverInfoCard(this.function as DriverInfo, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            1 -> {
                PriceContent(this.function as PriceModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            2 -> {
                alertContent(this.function as AlertState, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            3 -> {
                // Returns false unless both states are PayloadSetOptions and the new state's flagB
                // is false.
                val oldState = p1 as StateBase
                val newState = p2 as StateBase
                // The options are unchanged when the old and new sets hold the same entries.
                result = if (newState !is PayloadSetOptions || oldState !is PayloadSetOptions || newState.flagB) {
                    false
                } else {
                    // A null old set counts as empty, while a null new set falls back to the
                    // tariff use case. For example, an old set of null and a new set of emptySet()
                    // compare equal and give true.
                    val oldSet = oldState.set ?: emptySet()
                    val newSet = newState.set ?: (this.function as OrderViewModel).tariffUseCase.load()
                    oldSet == newSet
                }
            }
            4 -> {
                HistoryItem(this.function as Family, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            5 -> {
                HistoryContent(this.function as History, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            6 -> {
                PaymentMethodItem(this.function as PaymentMethod, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            7 -> {
                MapContainer(this.function as ServiceRegistry, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            8 -> {
                (this.function as MainActivity).showGeolocationDialog(updateChangedFlags(1), p1 as Composer)
                result = Unit
            }
            9 -> {
                ProfileDataSection(this.function as ProfileInfoUiModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            10 -> {
                val item = p1 as TripItem?
                val endpoint = p2 as Endpoint
                val viewModel = this.function as TripViewModel
                // launch returns at once, so invoke finishes before TripSaveJob runs in the view
                // model's scope.
                viewModel.scope.launch(block = TripSaveJob(viewModel, null, item, endpoint))
                result = Unit
            }
            11 -> {
                val info = p1 as AddressInfoBase?
                val type = p2 as AddressType
                // CityAddressInfo is checked first and keeps zone and currency data.
                // AddressSummary keeps only id, name, details and parent name. Any other value,
                // null included, becomes a null address.
                val address: Any? = if (info is CityAddressInfo) {
                    ZonedAddress(
                        info.id,
                        info.name,
                        info.details,
                        info.parentName,
                        info.zoneId,
                        CurrencyInfo(info.currencySymbol, info.currencyCode, info.digitsFraction)
                    )
                } else if (info is AddressSummary) {
                    SimpleAddress(info.id, info.name, info.details, info.parentName)
                } else null
                // Only the first two AddressType ordinals map to an Endpoint; any other ordinal
                // throws before the forward call.
                val endpoint = when (type.ordinal) {
                    0 -> Endpoint.DEPARTURE
                    1 -> Endpoint.DESTINATION
                    else -> throw androidx.fragment.app.z_2()
                }
                (this.function as SmoothQuadSegment).invoke(address, endpoint)
                result = Unit
            }
            12 -> {
                val item = p1 as TripItem?
                val endpoint = p2 as Endpoint
                val viewModel = this.function as TicketCheckViewModel
                // Same pattern as branch 10, but it launches TicketCheckCoroutine in the
                // ticket-check view model's scope.
                viewModel.scope.launch(block = TicketCheckCoroutine(viewModel, null, item, endpoint))
                result = Unit
            }
            13 -> {
                val info = p1 as AddressInfoBase?
                val type = p2 as AddressType
                val address: Any? = if (info is CityAddressInfo) {
                    ZonedAddress(
                        info.id,
                        info.name,
                        info.details,
                        info.parentName,
                        info.zoneId,
                        CurrencyInfo(info.currencySymbol, info.currencyCode, info.digitsFraction)
                    )
                } else if (info is AddressSummary) {
                    SimpleAddress(info.id, info.name, info.details, info.parentName)
                } else null
                // Branch 13 repeats branch 11 step for step, including the exception for unmapped
                // ordinals.
                val endpoint = when (type.ordinal) {
                    0 -> Endpoint.DEPARTURE
                    1 -> Endpoint.DESTINATION
                    else -> throw androidx.fragment.app.z_2()
                }
                (this.function as SmoothQuadSegment).invoke(address, endpoint)
                result = Unit
            }
            14 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as DragOffset
                // Marks the pointer change as consumed, then stores the packed drag offset in the
                // shared LongRef. Code holding the same ref sees only the latest drag, since each
                // call overwrites element.
                change.consume()
                (this.function as Ref.LongRef).element = offset.packedValue
                result = Unit
            }
            15 -> {
                val info = p1 as AddressInfo?
                val type = p2 as PointType
                // A departure address becomes the extended model with details and a details
                // position, and a destination address becomes the shorter model. Each position is
                // converted only when it is non-null, and any other input gives null.
                val address: Any? = if (info is DepartureAddress) {
                    ExtendedAddressUiModel(
                        info.cityName,
                        info.countryName,
                        info.cityPosition?.let { PositionUiModel(it.latitude, it.longitude) },
                        info.details,
                        info.detailsPosition?.let { PositionUiModel(it.latitude, it.longitude) }
                    )
                } else if (info is DestinationAddress) {
                    AddressUiModel(
                        info.cityName,
                        info.countryName,
                        info.cityPosition?.let { PositionUiModel(it.latitude, it.longitude) }
                    )
                } else null
                // Only the first two PointType ordinals map to a RoutePoint; any other ordinal
                // throws.
                val point = when (type.ordinal) {
                    0 -> RoutePoint.DEPARTURE
                    1 -> RoutePoint.DESTINATION
                    else -> throw androidx.fragment.app.z_2()
                }
                (this.function as CallbackAdapter).invoke(address, point)
                result = Unit
            }
            16 -> {
                // Next delimiter range: index of any delimiter char, length 1.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Case-sensitive search from startIndex for any of the characters. For example,
                // with "a,b", delimiters [','] and startIndex 0, index is 1 and the result is
                // Pair(1, 1). With startIndex 2 the result is null.
                val index = sequence.indexOfAny(this.function as CharArray, startIndex, false)
                result = if (index >= 0) Pair(index, 1) else null
            }
            17 -> {
                // Next delimiter range: first position where any delimiter string matches.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val strings = this.function as List<String>
                // With exactly one delimiter string this takes the direct indexOf path.
                val match: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    if (index >= 0) Pair(index, string) else null
                } else {
                    // A negative startIndex is raised to 0, and each position up to the sequence
                    // length is tried in order. At each position, the first delimiter in list
                    // order that matches wins. So ["ab", "a"] over "xab" gives (1, "ab"), while
                    // ["a", "ab"] gives (1, "a").
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        indices.firstNotNullOfOrNull { index ->
                            strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                                ?.let { Pair(index, it) }
                        }
                    } else {
                        indices.firstNotNullOfOrNull { index ->
                            strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                                ?.let { Pair(index, it) }
                        }
                    }
                }
                // The matched string is turned into its length, so the caller gets a start and
                // length pair, or null when nothing matched.
                result = match?.let { Pair(it.first, it.second.length) }
            }
            18 -> {
                PointOnMapLabel(this.function as PointListHolder, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            19 -> {
                val phone = p1 as String
                val isValid = p2 as Boolean
                // Validity is dispatched before the phone state, so the view model receives the
                // two events in that order.
                val validity = PhoneValidity(isValid)
                val viewModel: BaseViewModel = this.function as PhoneInputViewModel
                viewModel.dispatch(validity)
                viewModel.dispatch(PhoneState(phone))
                result = Unit
            }
            20 -> {
                // Point lists are treated as equal when they hold the same point ids.
                val oldPoints = p1 as PointList<*>
                val newPoints = p2 as PointList<*>
                this.function as RouteViewModel
                // The size check short-circuits before the sets are built. Because ids are
                // compared as sets, order and duplicates are ignored. For example, [A, B] and [B,
                // A] give true. [A, A] and [A, B] have the same size, but {A} differs from {A, B},
                // so they give false. Every element must be a PickupPoint or the cast throws.
                result = oldPoints.size == newPoints.size &&
                    oldPoints.map { (it as PickupPoint).pointId }.toSet() ==
                    newPoints.map { (it as PickupPoint).pointId }.toSet()
            }
            21 -> {
                val first = p1 as Double
                val second = p2 as Double
                // Passes the two doubles straight to the LocationCallback and casts its return
                // value to Unit.
                result = (this.function as LocationCallback).invoke(first, second) as Unit
            }
            22 -> {
                BonusTransactionItem(this.function as BonusTransaction, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            23 -> {
                val phone = p1 as String
                val bonuses = p2 as String
                val holder = this.function as BonusesNavigationHolder
                ((holder.controller as BonusesController).navigator.c as DialogController).dismiss()
                val controller = holder.controller as BonusesController
                // BonusesCallback over this holder is passed as onClose, so it runs when the
                // success dialog closes.
                val callback = BonusesCallback(holder, 1)
                val navigator = controller.navigator
                val content = (navigator.b as NavigationArgs).content
                val icon = SuccessDialogIcon
                val dialogArgs = BonusesDialogArgs(
                    content = content,
                    icon = icon,
                    phone = phone,
                    bonuses = bonuses,
                    onClose = callback
                )
                // The dialog type is looked up by this exact string, so changing it changes which
                // dialog is shown.
                val type = dialogType("DialogType.TransactionBonusesSuccess")
                (navigator.c as DialogController).show(type, dialogArgs)
                result = Unit
            }
            24 -> {
                ContentModifierScreen(this.function as ContentModifier, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            25 -> {
                TransportScreen(this.function as TransportBase, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            26 -> {
                val phone = p1 as String
                val isEntered = p2 as Boolean
                // The phone input and then the entered flag are dispatched before bonuses are
                // read. updateBonuses therefore gets the bonuses from state.value as it stands
                // after both dispatches. If that value is not a BonusState, the cast throws.
                val input = PhoneInput(phone)
                val presenter = this.function as ScooterAmountPresenter
                presenter.dispatch(input)
                presenter.dispatch(PhoneEnteredFlag(isEntered))
                presenter.updateBonuses((presenter.state.value as BonusState).bonuses)
                result = Unit
            }
            27 -> {
                PhoneNumberCard(this.function as CreatedTicketInfoUiModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            28 -> {
                val oldPosition = p1 as MapPosition
                val newPosition = p2 as MapPosition
                // Both map positions are turned into geo points and compared with isSameLocation.
                val isSame = isSameLocation(toGeoPoint(oldPosition), toGeoPoint(newPosition))
                // The event is dispatched only when the location is unchanged; a moved position
                // dispatches nothing and returns false.
                if (isSame) {
                    (this.function as AddressViewModel).dispatch(LocationUnchangedEvent(true))
                }
                result = isSame
            }
            else -> {
                val item = p1 as TripItem?
                val endpoint = p2 as Endpoint
                // Same launch pattern as branch 10, but with ApplyTripAction in the trip sync view
                // model's scope.
                val viewModel = this.function as TripSyncViewModel
                viewModel.scope.launch(block = ApplyTripAction(null, viewModel, item, endpoint))
                result = Unit
            }
        }
        return result
    }
}
