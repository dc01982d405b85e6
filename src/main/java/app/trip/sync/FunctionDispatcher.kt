/*
 * Packs twelve unrelated two-argument callbacks into one function object and picks the body by the
 * integer kind fixed at construction, with captured state read from target. Each branch casts
 * first, second and target to the types it expects, so a caller must pair a kind with matching
 * arguments or a ClassCastException follows. Kind 0 forwards to a callback, kinds 3 and 9 dispatch
 * to view models, kinds 2, 4–7, 10 and the fallback render a composable with the supplied
 * Composer, kind 1 compares marker lists and kind 8 is a fold step over coroutine context
 * elements. Only kinds 1 and 8 return a meaningful value; the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.trip.sync

import ui.action.SetTicketComment
import address.AddressInfoBase
import address.AddressSummary
import address.AddressType
import address.CityAddressInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.z_2
import cards.CardModel
import comments.TicketCommentViewModel
import events.CheckedChanged
import events.PhoneChanged
import prinono.CurrencyInfo
import app.rennero.Endpoint
import app.rennero.SimpleAddress
import app.rennero.TripItem
import app.rennero.ZonedAddress
import images.ImageModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import lists.ListModel
import markers.MarkerInfo
import panels.PanelModel
import screens.DetailsModel
import screens.HeaderModel
import session.PhoneCheckTask
import app.checkout.SessionViewModel
import ui.DetailsContent
import ui.HeaderContent
import widgets.CardContent
import widgets.DialogContent
import widgets.DialogModel
import widgets.ListContent
import widgets.PanelContent
import widgets.ZoomableImage
import kotlin.coroutines.CoroutineContext

/** Two-argument callback shared by several call sites; [kind] selects the body that runs. */
class FunctionDispatcher(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes target first and kind last, and ignores the middle Int, so FunctionDispatcher(t, 0, 3)
     * builds the same dispatcher as FunctionDispatcher(3, t).
     */
    constructor(target: Any?, unused: Int, kind: Int) : this(kind, target)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val address = first as AddressInfoBase?
                val type = second as AddressType
                // A CityAddressInfo keeps its currency data in a ZonedAddress, an AddressSummary
                // keeps only id, name, address and city, and any other value, null included,
                // reaches the callback as a null item. CityAddressInfo is tested first, so it wins
                // for a value that matches both.
                val tripItem: TripItem? = if (address is CityAddressInfo) {
                    val currencyInfo = CurrencyInfo(address.currencyCode, address.currencySymbol, address.currencyId)
                    ZonedAddress(address.id, address.name, address.address, address.city, address.region, currencyInfo)
                } else if (address is AddressSummary) {
                    SimpleAddress(address.id, address.name, address.address, address.city)
                } else {
                    null
                }
                // Only the first two AddressType ordinals map to an endpoint; any later constant
                // throws before the callback runs.
                val endpoint = when (type.ordinal) {
                    0 -> Endpoint.DEPARTURE
                    1 -> Endpoint.DESTINATION
                    else -> throw z_2()
                }
                (target as (TripItem?, Endpoint) -> Unit).invoke(tripItem, endpoint)
                Unit
            }

            1 -> {
                val old = first as List<MarkerInfo>
                val new = second as List<MarkerInfo>
                // Lists are the same when they hold the same set of ids
                if (old.size != new.size) {
                    // Different sizes give false without building any id sets.
                    false
                } else {
                    // Ids are compared as sets, so order is ignored, and with equal sizes [a, a,
                    // b] and [a, b, b] also count as equal.
                    old.map { it.id }.toSet() == new.map { it.id }.toSet()
                }
            }

            2 -> {
                // The Composer comes from first; none of the composable branches read second.
                val composer = first as Composer
                ZoomableImage(target as ImageModel, composer, updateChangedFlags(49))
                Unit
            }

            3 -> {
                val phone = first as String
                val isChecked = second as Boolean
                val viewModel = target as SessionViewModel
                viewModel.dispatch(PhoneChanged(phone))
                viewModel.dispatch(CheckedChanged(isChecked))
                // The check coroutine starts only after both events are dispatched, and the
                // returned Job is not kept, so nothing here can cancel or await it.
                viewModel.scope.launch(block = PhoneCheckTask(viewModel, isChecked, null))
                Unit
            }

            4 -> {
                val composer = first as Composer
                PanelContent(target as PanelModel, composer, updateChangedFlags(9))
                Unit
            }

            5 -> {
                val composer = first as Composer
                ListContent(target as ListModel, composer, updateChangedFlags(1))
                Unit
            }

            6 -> {
                val composer = first as Composer
                CardContent(target as CardModel, composer, updateChangedFlags(1))
                Unit
            }

            7 -> {
                val composer = first as Composer
                DialogContent(target as DialogModel, composer, updateChangedFlags(1))
                Unit
            }

            8 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                // This is the collector's own element under the same key, or null when the
                // collecting context has none.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Climbs from the emitting Job through ScopeCoroutine ancestors only. It stops
                    // at the collector's Job, at a Job that is not a ScopeCoroutine, or at null
                    // when a parent handle is missing.
                    while (emissionParentJob != null && emissionParentJob !== collectJob && emissionParentJob is ScopeCoroutine<*>) {
                        emissionParentJob = emissionParentJob.parentHandle?.parent
                    }
                    // Stopping anywhere other than the collector's Job means the emission came
                    // from another coroutine, which is thrown as an error rather than counted.
                    if (emissionParentJob !== collectJob) {
                        val message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                        throw IllegalStateException(message)
                    }
                    // A Job key counts as a match only when the collecting context has a Job too.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A different element under any other key drops the count to Int.MIN_VALUE,
                    // far below any count of matches even after later increments.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            9 -> {
                // Comment text and photos go into a single SetTicketComment action; the photo list
                // is cast unchecked, so its elements are not inspected here.
                val comment = first as String
                val photos = second as List<Nothing>
                (target as TicketCommentViewModel).dispatch(SetTicketComment(comment, photos))
                Unit
            }

            10 -> {
                val composer = first as Composer
                HeaderContent(target as HeaderModel, composer, updateChangedFlags(1))
                Unit
            }

            else -> {
                // Every kind above 10 or below 0 lands here and renders DetailsContent.
                val composer = first as Composer
                DetailsContent(target as DetailsModel, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
