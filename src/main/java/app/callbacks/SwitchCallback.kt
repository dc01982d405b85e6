/*
 * Bundles many small callbacks behind one IntentHandler. The caseId given at construction picks
 * one branch of invoke, and that branch casts the argument p1 and the two captured values to the
 * types it needs before running. Some branches fill lazy Compose lists. Others build objects that
 * pair an observer with what it watches, turn focus, text, check and date events into actions for
 * a captured handler, or load a page into a WebView only when its URL changed. The rest launch
 * coroutines for navigation, date and time updates, address saving and referral registration.
 * Nearly every cast is a hard cast, so values of the wrong type for a case fail with
 * ClassCastException only when invoke runs. Nothing is kept between calls apart from what the
 * captured objects hold.
 */
package app.callbacks

import app.bottomsheet.ObserverDisposer
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.z_2
import androidx.lifecycle.lifecycleScope
import app.address.State as AddressState
import app.address.AddressTypeSelection
import app.ui.screen.ItemTypeProvider
import app.ui.screen.ItemContentLambda as ListItemContent
import app.ui3.LifecycleEventAdapter
import address.AddressField
import com.galvivo.MainActivity
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import imagefit.SurfaceAcquirer
import imagefit.SurfaceAttachContinuation
import app.sheet.State as PageState
import kotlinx.coroutines.sync.Mutex
import app.gallery.ClearStateObserver
import app.gallery.ComposeContentLambda
import ec.PlaceholderLoading
import app.mobile.NavigationJob
import app.intercity.address.AddressPickerState
import app.addcard.AddCardState
import app.camera.state.CameraState2
import app.animation.DelayedCounterIncrement
import app.address3.AddressDetails
import app.address3.AddressType as AddressDirection
import app.address3.AddressInfo
import app.address3.DepartureAddress
import app.address3.DetailsSet
import app.address3.CommonAddressInfo as DisplayAddress
import app.address3.ManualDetailsSet
import app.address3.PointOnMapDetailsSet
import app.screen.flows.MappingLambda
import androidx.compose.ui.text.input.TextFieldValue
import camera.ItemImageContent as ItemCardContent
import camera.PlaceholderItems
import calendar.CalendarInfo
import app.welronia.PrinonoViewModel
import app.welronia.SetDateLambda
import app.welronia.SetTimeLambda
import kotlinx.coroutines.withContext
import app.coroutine.SplashRouteWithArgJob
import app.ticket.DateInfo as ScheduleDate
import address2.AddressListState
import address2.AddressTypeChosen
import app.address3.AddressField as DirectionField
import app.order4.CallbackLambda
import app.map.BaseMapController
import app.address4.AddressLoadCoroutine
import app.address4.AddressViewModel
import app.ui.options.MenuOption
import error.ToggleState
import address.model.Address
import address.model.AddressType as PlaceType
import app.code.CodeInputState
import app.code.ResendCode
import ie.DateChangeListener
import app.order.state.ContentViewModel
import app.order.state.RouteLoadStep
import app.ui.address.AddressListPlaceholders
import options.event.OptionChecked
import options.event.OptionUnchecked
import app.options.OptionsState
import java.time.format.DateTimeFormatter
import app.history.flow.DateFormatter
import app.history.flow.DateHelper
import k1.g0_2 as ImageSource
import app.compose.render.SurfaceTarget
import app.preorder.TimeInfo as TimeValue
import app.photo2.Photo
import app.compose.ComposableLambda
import ne0.f_2
import app.di.AppContainer
import app.model3.AddressSharedModel
import app.sheet.BottomSheetState
import app.backstack.Backstack
import app.backstack.ComponentRenderer
import app.prinono.navigation.NavigationHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import tf0.ClickAction
import tf0.IntentHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.rennero.DateInfo
import app.rennero.TimeInfo
import app.events3.AppEvent
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.flow.MutableStateFlow
import app.listing2.ListingState

import androidx.lifecycle.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
/**
 * Several merged callbacks in one class: [caseId] selects the body that runs,
 * [captured1] and [captured2] are the values it captured.
 */
class SwitchCallback(val caseId: Int, val captured1: Any?, val captured2: Any?) :
    IntentHandler {
    /**
     * Most branches return Unit. Branches 1, 4 and 7 return the object they build, branch 20
     * returns the new DatePicker and branch 26 returns the formatted string. Any caseId outside 0
     * to 28 falls through to the final deeplink branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val scope = p1 as LazyListScope
            val photos = (captured1 as ListingState).photos
            // Only photos whose photoState is non-null are listed. For example, three photos where
            // the middle one has no state give a two-item list, so every index used by the key,
            // content type and content refers to this filtered list rather than to photos.
            val list = ArrayList<Any?>()
            for (photo in photos) {
                if ((photo as Photo).photoState != null) {
                    list.add(photo)
                }
            }
            val keySelector = KeySelector(0)
            val size = list.size
            // The key provider, the content-type provider and the item content all receive the
            // same list instance, so an index names the same photo in each of them.
            val key = ItemRenderer(0, keySelector, list)
            val contentType = ContentTypeProvider(list, 0)
            val renderer = captured2 as sa.d_2
            val content = ItemCardContent(list as List<Photo>, renderer, 0)
            scope.items(size, key, contentType, ComposableLambda(content, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }

        1 -> {
            val state = captured1 as MutableStateFlow<*>
            val action = captured2 as ClickAction
            // The object built from the state flow and the action is the branch result and is
            // handed back to the caller.
            ObserverDisposer(0, state, action)
        }

        2 -> {
            val focus = p1 as FocusState
            // Only gaining focus sends the selection. Losing focus sends nothing, so leaving the
            // field keeps whatever address type was last chosen.
            if (focus.isFocused) {
                val type = (captured2 as AddressField).type
                val action = AddressTypeSelection(type)
                (captured1 as IntentHandler).invoke(action)
            }
            Unit
        }

        3 -> {
            val scope = p1 as LazyListScope
            val state = captured1 as AddressState
            val loadedAddresses = state.loadedAddresses
            val size = loadedAddresses.size
            val contentType = ItemTypeProvider(0, loadedAddresses)
            val callback = captured2 as IntentHandler
            val content = ListItemContent(loadedAddresses, callback, state, 0)
            // No key is given, so Compose keys these items by position, and reordering
            // loadedAddresses changes which item state follows which address.
            scope.items(size, null, contentType, ComposableLambda(content, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }

        4 -> {
            val state = captured2 as MutableState<*>
            val observer = LifecycleEventAdapter(0, state)
            val lifecycle = captured1 as Lifecycle
            // The observer goes to the lifecycle before the returned object is built around that
            // same lifecycle and the same observer instance, so both refer to one registration.
            lifecycle.a(observer)
            ObserverDisposer(2, lifecycle, observer)
        }

        5 -> {
            val target = p1 as SurfaceTarget
            val executor = captured1 as e1.c_2
            val continuation = SurfaceAcquirer(executor)
            (captured2 as IntentHandler).invoke(continuation)
            target.continuation = SurfaceAttachContinuation(continuation, null)
            Unit
        }

        6 -> {
            (captured1 as Mutex).unlock(null)
            Unit
        }

        7 -> {
            val sheetState = captured1 as BaseMapController
            val callback = captured2 as IntentHandler
            ClearStateObserver(sheetState, callback, 0)
        }

        8 -> {
            val scope = p1 as LazyListScope
            val first = captured1 as ImageSource
            val second = captured2 as ImageSource
            val content = ComposeContentLambda(1, first, second)
            f_2.x(scope, 30, null, ComposableLambda(content, true, -640769796), 6)
            Unit
        }

        9 -> {
            val view = p1 as WebView
            val pageLink = captured1 as PageState
            val destination = pageLink.data
            val state = captured2 as MutableState<String>
            val value = state.value
            // The state remembers the URL last loaded into this view. For example, if the state
            // holds "a" and data.url is "b", the state becomes "b" and the page loads; a repeated
            // call with "b" then does nothing, so repeated calls do not reload the page.
            if (destination.url != value) {
                val url = pageLink.data.url
                state.value = url
                view.loadUrl(url)
            }
            Unit
        }

        10 -> {
            val route = p1 as String
            val scope = (captured1 as MainActivity).lifecycleScope
            val dispatcher = captured2 as Backstack
            // The navigation job runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed before it finishes.
            scope.launch { NavigationJob(dispatcher, route) }
            Unit
        }

        11 -> {
            val detailsCallbackType = p1 as DetailsSet
            // Two subtypes are handled: a ManualDetailsSet is merged into the captured details,
            // and a PointOnMapDetailsSet already carries a finished address. Any other DetailsSet
            // makes the branch throw.
            val isManual = detailsCallbackType is ManualDetailsSet
            val direction = AddressDirection.DEPARTURE
            val picker = captured2 as AddressPickerState
            if (isManual) {
                val manual = detailsCallbackType as ManualDetailsSet
                // The new details come from the captured AddressDetails and carry the manually
                // entered details with their position.
                val details = AddressDetails.copy(
                    captured1 as AddressDetails,
                    null,
                    manual.details,
                    manual.detailsPosition,
                    79
                )
                val displayAddress = picker.displayAddress
                val city = details.city
                val cityPoint = details.cityPoint
                val name = details.name
                val subtitle = details.subtitle
                val comment = details.comment
                val point = details.point
                // The display address repeats the name in its first two fields and leaves one text
                // field empty.
                displayAddress.emit(DisplayAddress(name, name, subtitle, city, cityPoint, "", comment, point))
                val addressInfo = DepartureAddress(
                    details.name,
                    0,
                    details.name,
                    city,
                    details.subtitle,
                    "",
                    details.cityPoint,
                    details.comment,
                    details.point
                )
                // Both branches emit the display address before calling onAddressSelected, and
                // both always report DEPARTURE as the direction.
                picker.onAddressSelected.invoke(addressInfo, direction)
            } else {
                if (detailsCallbackType !is PointOnMapDetailsSet) {
                    throw z_2()
                }
                val displayAddress = picker.displayAddress
                val address = detailsCallbackType.address
                displayAddress.emit(AddressPickerState.toDisplayAddress(address))
                picker.onAddressSelected.invoke(address, direction)
            }
            Unit
        }

        12 -> {
            val counter = captured2 as MutableIntState
            (captured1 as CoroutineScope).launch { DelayedCounterIncrement(counter) }
            Unit
        }

        13 -> {
            val view = p1 as WebView
            val url = (captured1 as AddCardState).loadUrl
            val state = captured2 as MutableState<String>
            // Same rule as in branch 9: the page is loaded only when loadUrl differs from the URL
            // kept in state.
            if (url != state.value) {
                state.value = url
                view.loadUrl(url)
            }
            Unit
        }

        14 -> {
            val scope = p1 as LazyListScope
            val listState = captured1 as CameraState2
            val items = listState.photos
            val keySelector = KeySelector(0)
            val size = items.size
            val key = ItemRenderer(14, keySelector, items)
            val contentType = ItemTypeProvider(6, items)
            val renderer = captured2 as sa.d_2
            val content = ItemCardContent(items, renderer, 0)
            scope.items(size, key, contentType, ComposableLambda(content, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit)
            // While placeholders are loading, one extra item with the key "placeholder" follows
            // the photos. In any other placeholder state, only the photos are shown.
            if (listState.placeholdersState is PlaceholderLoading) {
                f_2.w(scope, "placeholder", PlaceholderItems.loading, 2)
            }
            Unit
        }

        15 -> {
            val calendar = p1 as CalendarInfo
            // The month is passed on unchanged from CalendarInfo.
            val date = DateInfo(calendar.year, calendar.month, calendar.day)
            (captured1 as IntentHandler).invoke(date)
            (captured2 as NavigationHolder).router.popTop()
            Unit
        }

        16 -> {
            val time = p1 as TimeInfo
            val viewModel = captured1 as PrinonoViewModel
            val scope = viewModel.scope
            val date = captured2 as DateInfo
            // The date is applied before the time: each withContext suspends until its block is
            // done.
            scope.launch {
                // Both steps run on Dispatchers.Default inside the view model's scope, so
                // cancelling that scope cancels whichever step is pending.
                withContext(Dispatchers.Default, SetDateLambda(viewModel, date, null) as suspend CoroutineScope.() -> Any?)
                withContext(Dispatchers.Default, SetTimeLambda(viewModel, time, null) as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }

        17 -> {
            val appEvent = p1 as AppEvent
            val dispatcher = captured2 as Backstack
            // The job is built outside the coroutine and is then invoked with the scope of the
            // coroutine launched in the captured scope.
            val job = SplashRouteWithArgJob(dispatcher, appEvent)
            (captured1 as CoroutineScope).launch { job(this) }
            Unit
        }

        18 -> {
            val controller = captured1 as AddressViewModel
            // A safe cast is used here. A null p1, or one that is not an AddressSharedModel,
            // leaves pendingAddress null, and the name and description below then fall back to
            // empty strings.
            controller.pendingAddress = p1 as? AddressSharedModel
            val addressType = controller.addressType
            // "home" maps to HOME and "work" maps to WORK. Any other value maps to OTHER.
            val placeType = if (addressType == "home") PlaceType.HOME
            else if (addressType == "work") PlaceType.WORK else PlaceType.OTHER
            val pendingAddress = controller.pendingAddress
            val name = pendingAddress?.name ?: ""
            val description = pendingAddress?.subname ?: ""
            val label = captured2 as String
            // The captured string becomes the request's comment. pendingRequest is assigned before
            // the coroutine is launched, so the coroutine started with the controller finds it
            // set.
            controller.pendingRequest = Address(placeType, name, description, comment = label)
            controller.scope.launch { AddressLoadCoroutine(controller).run() }
            Unit
        }

        19 -> {
            val scope = p1 as LazyListScope
            val list = captured1 as List<Any?>?
            if (!list.isNullOrEmpty()) {
                val keySelector = CallbackLambda(9)
                val size = list.size
                val key = ItemRenderer(15, keySelector, list)
                val contentType = ItemTypeProvider(7, list)
                val renderer = captured2 as sa.d_2
                val content = ItemCardContent(list as List<Photo>, renderer, 1)
                scope.items(size, key, contentType, ComposableLambda(content, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }

        20 -> {
            val context = p1 as Context
            val callback = captured2 as IntentHandler
            val listener = DateChangeListener(callback)
            val picker = DatePicker(context)
            val date = captured1 as CalendarInfo
            // DatePicker.init expects a zero-based month, and date.month is passed to it as is.
            picker.init(date.year, date.month, date.day, listener)
            // The picker is the branch result. Date changes go to the DateChangeListener built
            // from the captured callback.
            picker
        }

        21 -> {
            val time = p1 as TimeValue
            val viewModel = captured1 as ContentViewModel
            val scope = viewModel.scope
            val date = captured2 as ScheduleDate
            // Loading the route for the chosen date and time runs in the view model's scope.
            scope.launch { RouteLoadStep(viewModel, date, time)() }
            Unit
        }

        22 -> {
            val focus = p1 as FocusState
            // Works like branch 2, but with the field and action types of the other address
            // package.
            if (focus.isFocused) {
                val direction = (captured2 as DirectionField).type
                val action = AddressTypeChosen(direction)
                (captured1 as IntentHandler).invoke(action)
            }
            Unit
        }

        23 -> {
            val scope = p1 as LazyListScope
            val state = captured1 as AddressListState
            val addresses = state.addresses
            // A null list means the addresses are not loaded yet, so placeholder header, rows and
            // footer are added instead. An empty non-null list goes through items with a count of
            // zero and adds nothing.
            if (addresses == null) {
                f_2.w(scope, null, AddressListPlaceholders.header, 3)
                f_2.x(scope, 8, null, AddressListPlaceholders.shimmerItem, 6)
                f_2.w(scope, null, AddressListPlaceholders.footer, 3)
            } else {
                val keySelector = MappingLambda(19)
                val size = addresses.size
                val key = ItemRenderer(18, keySelector, addresses)
                val contentType = ItemTypeProvider(9, addresses)
                val callback = captured2 as IntentHandler
                val content = ListItemContent(addresses, callback, state, 0)
                scope.items(size, key, contentType, ComposableLambda(content, true, -1091073711) as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }

        24 -> {
            val torchEnabled = (captured1 as ToggleState).isOn
            val view: DecoratedBarcodeView = captured2 as CompoundBarcodeView
            // The torch always follows the toggle, so turning the toggle off also switches the
            // torch off.
            if (torchEnabled) {
                view.barcodeView.setTorch(true)
            } else {
                view.barcodeView.setTorch(false)
            }
            Unit
        }

        25 -> {
            val change = p1 as TextFieldValue
            val textValue = change.annotatedString
            val length = textValue.text.length
            val codeState = captured1 as CodeInputState
            // Text longer than six characters sends nothing. For example, "1234567" is ignored,
            // while "123456" is sent when it differs from the stored code and no send is in
            // progress.
            if (length <= 6) {
                val previousCode = codeState.code
                val code = textValue.text
                if (code != previousCode && !codeState.isSendingCode) {
                    (captured2 as IntentHandler).invoke(ResendCode(code))
                }
            }
            Unit
        }

        26 -> {
            val helper = p1 as DateHelper
            // The formatter is built from the captured pattern on every call, and ofPattern throws
            // IllegalArgumentException if the pattern is invalid.
            val formatter = DateTimeFormatter.ofPattern(captured1 as String)
            val dateTime = helper.parsedDateTime
            // Letters in a DateTimeFormatter pattern are format fields, so "MMMM" can appear in
            // the output only if the pattern contains it as quoted literal text, such as 'MMMM'.
            val formatted = dateTime.format(formatter)
            val month = dateTime.month
            val context = helper.localizedContext
            // The full month name is localized separately and put in place of the "MMMM" pattern
            formatted.replace("MMMM", DateFormatter.monthName(context, month))
        }

        27 -> {
            val checked = p1 as Boolean
            val callback = captured1 as IntentHandler
            val option = captured2 as MenuOption
            // The checked flag decides which of the two events is sent, and both carry only the
            // option's id.
            if (checked) {
                callback.invoke(OptionChecked(option.id))
            } else {
                callback.invoke(OptionUnchecked(option.id))
            }
            Unit
        }

        28 -> {
            val scope = p1 as LazyListScope
            val state = captured1 as OptionsState
            val options = state.options
            val size = options.size
            val contentType = ItemTypeProvider(10, options)
            val callback = captured2 as IntentHandler
            val content = ListItemContent(options, callback, state, 2)
            // As in branch 3, no key is given, so the option rows are keyed by their position.
            scope.items(size, null, contentType, ComposableLambda(content, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit)
            Unit
        }

        else -> {
            val uri = p1 as Uri
            val routeService = (captured1 as AppContainer).routeService
            println("YandexMetrica deferred deeplink in handleIntent method: $uri")
            val link = uri.toString()
            // The referral code is the last non-empty path segment of the deeplink
            val referralCode = link.split("/").lastOrNull { it.isNotEmpty() }
            println("referral \u0441ode in handleIntent method: $referralCode")
            if (referralCode != null) {
                (captured2 as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    routeService.registerReferral(referralCode)
                }
            }
            Unit
        }
    }
}
