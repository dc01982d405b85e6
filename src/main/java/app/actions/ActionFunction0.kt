/*
 * Turns a small integer kind plus two captured values into a single click or effect callback, so
 * one object can be passed wherever a () -> Unit is expected. invoke reads kind once and casts
 * first and second to the types that branch needs. Many branches hand an event or value to an
 * IntentHandler held in first or second; a few instead open a settings screen, start a coroutine,
 * call a two-argument function or navigate to the trip-details destination. The class holds only
 * its three constructor values, so each call depends on them and the state they point to.
 */
package app.actions

import alertevents.AlertRequested
import alerts.AlertMode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.map.BaseMapController
import app.scooter.state2.CancelBooking
import app.scooter.state2.State
import app.splash.SplashViewModel
import app.splash.finishUpdateCheck
import app.splash2.SplashScreenViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import booking.BookingViewModel
import bookingevents.CodeEntered
import bookingevents.CodeSubmitted
import bookingevents.ResetSelection
import bookingevents.ValidateCode
import browse.SelectionOpened
import catalog.CatalogState
import com.google.android.material.datepicker.d_2
import consent.ConsentAccepted
import consent.ConsentState
import consentui.ConsentCallbacks
import counter.CounterState
import events.OpenEvent
import filterevents.FilterChosen
import filters.FilterState
import flow.NumberEntered
import functions.IntentHandler
import functions.SuspendFunction2
import host.HostScreen
import input.InputValue
import intents.IntentHolder
import invite.InviteCard
import inviteevents.InviteAccepted
import inviteevents.InviteDeclined
import items.CardItem
import items.ChipItem
import items.GroupItem
import items.RowItem
import items.TileItem
import launcher.IntentLauncher
import layout.LayoutInfo
import navigation.Destination
import navigation.Navigator
import overview.OverviewState
import photos.AddPhoto
import photos.PhotosState
import promo.PromoController
import routes.Routes
import routes.TripRoute
import search.QuerySubmitted
import search.SearchCleared
import search.SearchClosed
import search.SearchState
import tracking.StartTracking
import tracking.TrackingState
import trip.Trip
import tripdetails.TripDetailsConfig
import tripdetails.TripDetailsScreen
import tripevents.SizeChanged
import tripevents.TripSelected
import trips.TripsConfig
import trips.TripsViewModel
import widgets.BookingScreen
import androidx.compose.ui.focus.FocusManager

/** Runs one of several no-argument callbacks, chosen by [kind], on the two captured values. */
class ActionFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    /**
     * Each kind expects fixed types in first and second. A mismatch throws ClassCastException. Any
     * kind above 28 falls through to the trip-details branch at the end.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val launcher = first as IntentLauncher
                val context = second as Context
                // From API 26 the per-app notification settings screen is opened, with the package
                // name as an extra; older versions open the app's details screen instead,
                // addressed by a package: URI built from the same name.
                if (sdkInt >= 26) {
                    launcher.launch(
                        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    )
                } else {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    launcher.launch(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                }
            }
            1 -> {
                // The catalog's current selection is wrapped in SelectionOpened, so the handler
                // gets the event rather than the raw selection.
                val selected = (second as CatalogState).selected
                val event = SelectionOpened(selected)
                (first as IntentHandler).invoke(event)
            }
            // An address row's click hands its address to onClick.
            2 -> {
                (first as IntentHandler).invoke(second)
            }
            3 -> {
                // Only the target inside the overview content reaches the handler.
                val target = (second as OverviewState).content.target
                (first as IntentHandler).invoke(target)
            }
            4 -> {
                // The same model supplies both the scope the coroutine runs in and the argument
                // passed to finishUpdateCheck.
                val model = first as SplashViewModel
                val screen = second as SplashScreenViewModel
                // The update check is finished in a coroutine on the model's own scope, so this
                // callback returns at once.
                model.scope.launch { screen.finishUpdateCheck(model) }
            }
            // The map is handed to the waiting callback once it is ready.
            5 -> {
                val map = first as BaseMapController
                (second as IntentHandler).invoke(map)
            }
            6 -> {
                // Kinds 6, 7, 9 and 10 differ only in the item type they cast second to; each
                // passes the item's id and then its xLocation to the two-argument function in
                // first.
                val item = second as CardItem
                val id = item.id
                val xLocation = item.xLocation
                (first as SuspendFunction2).invoke(id, xLocation)
            }
            7 -> {
                val item = second as ChipItem
                val id = item.id
                val xLocation = item.xLocation
                (first as SuspendFunction2).invoke(id, xLocation)
            }
            8 -> {
                val group = second as GroupItem
                // The whole group goes into OpenEvent, not just one of its fields.
                val event = OpenEvent(group)
                (first as IntentHandler).invoke(event)
            }
            9 -> {
                val item = second as RowItem
                val id = item.id
                val xLocation = item.xLocation
                (first as SuspendFunction2).invoke(id, xLocation)
            }
            10 -> {
                val item = second as TileItem
                val id = item.id
                val xLocation = item.xLocation
                (first as SuspendFunction2).invoke(id, xLocation)
            }
            // A payment row's click sends its intent.
            11 -> {
                (first as IntentHandler).invoke(second)
            }
            12 -> {
                // The counter value is converted with toString before NumberEntered wraps it, so
                // the handler receives text rather than the number.
                val text = (second as CounterState).value.toString()
                val event = NumberEntered(text)
                (first as IntentHandler).invoke(event)
            }
            13 -> {
                // AlertRequested is sent for any mode other than NOTIFY; in NOTIFY mode the call
                // does nothing.
                if ((first as AlertMode) != AlertMode.NOTIFY) {
                    (second as IntentHandler).invoke(AlertRequested)
                }
            }
            14 -> {
                // The input is replaced with a fresh InputValue holding an empty string before the
                // handler hears SearchCleared, so the state is already cleared when the event is
                // delivered.
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<InputValue>).value = InputValue(6, 0L, "")
                (first as IntentHandler).invoke(SearchCleared)
            }
            // Focus is cleared first, and only then does the handler hear SearchClosed.
            15 -> {
                (first as FocusManager).clearFocus()
                (second as IntentHandler).invoke(SearchClosed)
            }
            16 -> {
                val query = (second as SearchState).query
                // A null query is sent as an empty string, so QuerySubmitted never carries null.
                val event = QuerySubmitted(query ?: "")
                (first as IntentHandler).invoke(event)
            }
            17 -> {
                // The session comes from the trips router's config and the trip from the
                // TripSelected event. Together they form the TripRoute, which goes with the
                // trip-details destination to the router's navigator.
                val viewModel = (first as HostScreen).model as TripsViewModel
                val trip = (second as TripSelected).trip
                val router = viewModel.router
                val session = (router.config as TripsConfig).session
                val route = TripRoute(session, trip)
                val destination = Routes.tripDetails.value as Destination
                (router.navigator as Navigator).navigate(destination, route)
            }
            18 -> {
                // Only the intent held by second is forwarded, not the holder itself.
                val intent = (second as IntentHolder).intent
                (first as IntentHandler).invoke(intent)
            }
            // The handler hears ConsentAccepted before the consent callbacks' onResult receives
            // true.
            19 -> {
                (first as IntentHandler).invoke(ConsentAccepted)
                ((second as ConsentState).callbacks as ConsentCallbacks).onResult.invoke(true)
            }
            20 -> {
                second as PhotosState
                (first as IntentHandler).invoke(AddPhoto())
            }
            21 -> {
                val screen = first as d_2
                val viewModel = screen.c as BookingViewModel
                // The booking model's selection is reset with ResetSelection before the entered
                // code goes to applyCode with true as its second argument.
                viewModel.actions.send(ResetSelection)
                val code = (second as CodeEntered).code
                (screen.d as PromoController).applyCode(code, true)
            }
            22 -> {
                val layout = first as LayoutInfo
                // The bounds' width and height go into SizeChanged in that order. For example,
                // bounds 1080 wide and 600 high give SizeChanged(1080, 600).
                val width = layout.bounds.width()
                val height = layout.bounds.height()
                val event = SizeChanged(width, height)
                (second as IntentHandler).invoke(event)
            }
            23 -> {
                // StartTracking is sent only while isStarted is false; once tracking reports
                // started, further calls send nothing.
                if (!(first as TrackingState).isStarted) {
                    (second as IntentHandler).invoke(StartTracking)
                }
            }
            24 -> {
                val selected = (second as FilterState).selected
                val event = FilterChosen(selected)
                (first as IntentHandler).invoke(event)
            }
            // The booked scooter's "cancel booking" button.
            25 -> {
                // The id comes from the scooter inside the state's scooterWithTariffs, and
                // CancelBooking carries only that id.
                val id = (second as State).scooterWithTariffs.scooter.id
                (first as IntentHandler).invoke(CancelBooking(id))
            }
            26 -> {
                val card = first as InviteCard
                val accepted = card.accepted
                val handler = second as IntentHandler
                val code = card.code
                // The card's accepted flag picks the event, and both events carry the same invite
                // code.
                if (accepted) {
                    handler.invoke(InviteAccepted(code))
                } else {
                    handler.invoke(InviteDeclined(code))
                }
            }
            27 -> {
                val viewModel = (first as BookingScreen).viewModel as BookingViewModel
                val code = (second as CodeSubmitted).code
                // Unlike kind 21, the submitted code goes to the model's commands as ValidateCode
                // with false, and no selection reset comes first.
                val command = ValidateCode(code, false)
                viewModel.commands.send(command)
            }
            // A payment option's click hands the option to onClick.
            28 -> {
                (first as IntentHandler).invoke(second)
            }
            else -> {
                // Reached for kind 29 and above and also for negative kinds. It navigates as kind
                // 17 does, but it takes the session from the trip-details controller's config and
                // the trip directly from second.
                val controller = (first as TripDetailsScreen).controller
                val trip = second as Trip
                val session = (controller.config as TripDetailsConfig).session
                val route = TripRoute(session, trip)
                val destination = Routes.tripDetails.value as Destination
                (controller.navigator as Navigator).navigate(destination, route)
            }
        }
    }
}
