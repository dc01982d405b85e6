/*
 * Bundles many unrelated one-argument callbacks into one function object: each instance keeps a
 * fixed tag and one captured value, and invoke casts both the input and the captured value to
 * whatever its branch expects. Branches draw underlines, compute layout offsets, create or load
 * WebViews, bridge date and time pickers, pick addresses, handle pointer input and render
 * collections and maps as strings. A tag paired with the wrong captured or input type fails with
 * ClassCastException only when invoked, so the pairing must stay consistent where instances are
 * created. Branches that only cause side effects return Unit.
 */
package app.callbacks

import address.AddressResult
import android.app.PendingIntent
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import androidx.activity.result.IntentSenderRequest
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.lifecycleScope
import anim.AnimatedState
import anim.FloatAnimation
import app.history.flow.DateFormatter
import app.history.flow.DateHelper
import app.listing2.ListingState
import bramelin.model.CalendarDate
import camera.SurfaceWatcher
import com.galvivo.MainActivity
import calendar.CalendarInfo as DateInputState
import calendar.CalendarInfo as PickedDate
import ui.lazy.ItemChangeCallback
import androidx.compose.ui.graphics.drawscope.DrawScope
import entry.EntryCallbacks
import field.InputState
import geo.AddressDetails
import app.address3.DetailsSet
import geo.GeoPoint
import app.address3.ManualDetailsSet
import app.address3.PointOnMapDetailsSet
import graphics.ColorUtils
import androidx.compose.ui.graphics.GraphicsLayerScope
import input.ValueSink
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import androidx.compose.ui.layout.LayoutCoordinates
import motion.SlideOffset
import pickup.PickupSelector
import app.booking.PrinonoViewModel as PlannerViewModel
import app.booking.TripUpdateJob
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import route.EntryPayload
import route.RouteTargets
import app.rennero.DateInfo as DateValue
import schedule.ScheduleOption
import schedule.ScheduleState
import app.rennero.TimeInfo as TimeValue
import sheet.SheetMotion
import text.EnteredText
import theme.Palette
import timepicker.PickedTime
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.bottomsheet2.PageLink as WebPage
import app.screens.PageLoadWebViewClient
import app.screens.WebBridge
import app.sheet.BottomSheetState
import de0.*
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder

// Several small callbacks share this class; the tag selects which one runs.
// Offsets and sizes are packed as two 32-bit halves of a Long (x/width high, y/height low).
class SwitchLambda(
    val tag: Int,
    val captured: Any,
) : (Any?) -> Any? {
    /**
     * The when is the return value; any tag not matched below, including negative ones, falls to
     * the last branch and treats the input as a picked calendar date.
     */
    override fun invoke(input: Any?): Any? = when (tag) {
        0 -> {
            val canvas = input as DrawScope
            // An empty comment gives the inactive colour; one or more characters give the active
            // colour.
            val color = if ((captured as ListingState).comment.length == 0) Palette.inactiveColor() else Palette.activeColor()
            // Both halves come from 0f, whose raw bits are zero, so the start offset is (0, 0).
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            // Size packs float bits, so the high half is reinterpreted with Float.fromBits rather
            // than converted as an integer.
            val width = Float.fromBits((canvas.size.packedValue shr 32).toInt())
            // The end offset is (width, 0), so the line runs across the top edge from x = 0 to the
            // full width.
            val end = (0f.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            // Stroke width is one dp converted to pixels for the current density.
            canvas.drawLine(color, start, end, canvas.dpToPx(1))
            Unit
        }

        1 -> {
            val form = input as FormBuilder
            // The builder starts with room for eight entries; only two headers are set.
            val builder = HeadersBuilder(8)
            // The filename is fixed, so every upload through this branch carries the same name
            // whatever the bytes are.
            builder.P0("Content-Disposition", "filename=\"image.jpg\"")
            builder.P0("Content-Type", "image/jpeg")
            val headers = builder.d1()
            val bytes = captured as ByteArray
            form.a.add(zd0.g_2(bytes, headers))
            Unit
        }

        2 -> {
            // The animated value is rounded to the nearest pixel, so 12.6 becomes a y of 13 with x
            // fixed at 0.
            val y = (captured as FloatAnimation).current().roundToInt()
            IntOffset((0L shl 32) or (y.toLong() and 0xffffffffL))
        }

        3 -> {
            val canvas = input as DrawScope
            // Same top-edge line as tag 0, but a non-empty field gives the active colour and an
            // empty one the muted colour.
            val color = if ((captured as InputState).text.length > 0) Palette.activeColor() else Palette.mutedColor()
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val width = Float.fromBits((canvas.size.packedValue shr 32).toInt())
            val end = (0f.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            canvas.drawLine(color, start, end, canvas.dpToPx(1))
            Unit
        }

        4 -> {
            val view = input as WebView
            // Each call reloads the captured page's URL into the view it is given.
            view.loadUrl((captured as WebPage).url)
            Unit
        }

        5 -> {
            val position = input as LayoutCoordinates
            // IntSize packs integers, so the high half is the pixel width as an Int, converted to
            // Float before it is stored.
            val width = (position.size.packedValue shr 32).toInt().toFloat()
            (captured as MutableFloatState).floatValue = width
            Unit
        }

        6 -> {
            (captured as SurfaceWatcher).onSurface()
            Unit
        }

        7 -> {
            // Converts a looked-up address into AddressDetails and publishes it through the
            // captured selector.
            val address = input as AddressResult
            val location = address.location
            val selector = captured as PickupSelector
            val latitude = location.latitude
            val longitude = location.longitude
            // The same latitude and longitude build two separate GeoPoint instances, one for the
            // point and one for the map point.
            val point = GeoPoint(latitude, longitude)
            val mapPoint = GeoPoint(latitude, longitude)
            val title = address.title
            val details = AddressDetails(
                address.id,
                address.kind,
                address.street,
                address.house,
                address.city,
                address.region,
                point,
                title,
                mapPoint,
            )
            // The selected details are stored before the title flow is updated, and the same title
            // goes into both.
            selector.selected.set(details)
            selector.titleFlow.value = title
            Unit
        }

        8 -> {
            // The low half is the height; it is tripled before the slide function sees it, so 200
            // px becomes 600.
            val height = ((input as IntSize).packedValue and 0xffffffffL).toInt() * 3
            val offset = ((captured as SlideOffset).invoke(height) as Number).toInt()
            // The result is negated into y, so a slide value of 600 yields an offset of (0, -600);
            // masking to 32 bits keeps the sign when unpacked.
            IntOffset((0L shl 32) or ((-offset).toLong() and 0xffffffffL))
        }

        9 -> {
            // Same as tag 8 but passes the height unscaled.
            val height = ((input as IntSize).packedValue and 0xffffffffL).toInt()
            val offset = ((captured as SlideOffset).invoke(height) as Number).toInt()
            IntOffset((0L shl 32) or ((-offset).toLong() and 0xffffffffL))
        }

        10 -> {
            val context = input as Context
            val view = WebView(context)
            // Both dimensions use -1, which is MATCH_PARENT, so the view fills its parent.
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            // The bridge object is exposed to page scripts under the name AndroidBridge; scripts
            // can reach it only because JavaScript is enabled below.
            view.addJavascriptInterface(WebBridge(), "AndroidBridge")
            val state = captured as BottomSheetState
            view.webViewClient = PageLoadWebViewClient(view, state, 0)
            view.setBackgroundColor(ColorUtils.toArgb(Palette.backgroundColor()))
            view.settings.javaScriptEnabled = true
            // Passing true also removes disk-cached files, so each newly created view starts with
            // no cached resources.
            view.clearCache(true)
            view
        }

        11 -> {
            val intent = input as PendingIntent
            // Wraps the pending intent's IntentSender so it can be started through an activity
            // result launcher.
            val request = IntentSenderRequest.Builder(intent.intentSender).build()
            val activity = captured as MainActivity
            // If settingsLauncher is null, the safe call skips the launch and nothing is started.
            activity.lifecycleScope.launch { activity.settingsLauncher?.launch(request) }
            Unit
        }

        12 -> {
            val callbackType = input as DetailsSet
            // The captured function takes the details and their position; any DetailsSet other
            // than the two handled kinds produces no call.
            val receiver = captured as (Any?, Any?) -> Any?
            when (callbackType) {
                is ManualDetailsSet -> receiver.invoke(callbackType.details, callbackType.detailsPosition)
                is PointOnMapDetailsSet -> {
                    // A point-on-map result nests its details and position inside its address
                    // property.
                    val details = callbackType.address
                    receiver.invoke(details.details, details.detailsPosition)
                }
            }
            Unit
        }

        // Ignores the input, runs the captured function and discards its result, unlike tag 28,
        // which returns it.
        13 -> {
            (captured as Function0<*>).invoke()
            Unit
        }

        14 -> {
            // The sheet's current animated offset is rounded to whole pixels and used as y, with x
            // at 0.
            val y = (captured as SheetMotion).offset.current().roundToInt()
            IntOffset((0L shl 32) or (y.toLong() and 0xffffffffL))
        }

        15 -> {
            // Opens the entry route with a payload of the entered text and the screen it was
            // opened from.
            val text = input as String
            val callbacks = captured as EntryCallbacks
            val router = callbacks.router
            val route = RouteTargets.entry()
            val entered = EnteredText(text)
            val screen = callbacks.origin.screen
            router.open(route, EntryPayload(entered, screen))
            Unit
        }

        // Ignores the input and returns the captured preview view itself.
        16 -> captured as PreviewView

        17 -> {
            val layer = input as GraphicsLayerScope
            // Any numeric animated value is accepted and converted to Float for the layer alpha.
            layer.alpha = (((captured as AnimatedState).value as Number).toFloat())
            Unit
        }

        // The identity check stops a collection that contains itself from recursing into its own
        // toString; null elements render as "null".
        18 -> if (input === captured) "(this Collection)" else input.toString()

        19 -> {
            val entry = input as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // The key and the value are each checked by identity against the captured map, so a
            // self-reference on either side prints as "(this Map)".
            val builder1 = builder.append(if (key === captured) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder1.append(if (value !== captured) value.toString() else "(this Map)").toString()
        }

        20 -> {
            val date = input as DateValue
            val viewModel = captured as PlannerViewModel
            // Launches in the view model's scope and returns at once; the update job runs later
            // with the chosen date.
            viewModel.scope.launch { TripUpdateJob(viewModel, date)() }
            Unit
        }

        // Returns a copy with only the option replaced; the input state is not changed.
        21 -> (input as ScheduleState).copy(option = captured as ScheduleOption)

        22 -> {
            val picked = input as PickedDate
            // Year, month and day are copied field by field into the form the captured callback
            // expects.
            val date = DateValue(picked.year, picked.month, picked.day)
            (captured as (Any?) -> Any?).invoke(date)
            Unit
        }

        23 -> {
            val picked = input as PickedTime
            val time = TimeValue(picked.hour, picked.minute)
            (captured as (Any?) -> Any?).invoke(time)
            Unit
        }

        24 -> {
            (captured as ValueSink).accept(input)
            Unit
        }

        25 -> {
            val change = input as PointerInputChange
            // The delta is read even if another handler has already consumed the change, and it is
            // read before this branch consumes the change.
            val delta = change.positionChangeIgnoreConsumed()
            val handler = captured as ItemChangeCallback
            handler.invoke(change, delta)
            // Consuming after the handler marks the change as used for any handler that checks it
            // later.
            change.consume()
            Unit
        }

        26 -> {
            val picker = input as DatePicker
            val year = picker.year
            val state = captured as DateInputState
            val day = state.day
            val month = state.month
            // The picker's date is reset only when year, month or day differs, so repeated calls
            // with the same state leave it untouched.
            if (year != state.year || picker.month != month || picker.dayOfMonth != day) {
                picker.updateDate(state.year, month, day)
            }
            val minDate = picker.minDate
            val min = state.minDate
            // A null minimum writes 0 on every call; a set minimum is written only when it differs
            // from the picker's value.
            if (min == null || minDate != min) {
                picker.minDate = min ?: 0L
            }
            val maxDate = picker.maxDate
            val max = state.maxDate
            // A null maximum writes the fixed default on every call; a set maximum is written only
            // when it changes.
            if (max == null || maxDate != max) {
                picker.maxDate = max ?: 94608000000000L
            }
            Unit
        }

        27 -> {
            val helper = input as DateHelper
            val today = helper.now
            val date = helper.parsedDate
            val context = helper.localizedContext
            val dateTime = helper.parsedDateTime
            val formatter = captured as DateFormatter
            if (today == date) {
                // Leading zero of the hour is dropped, so 09:05 shows as 9:05.
                val time = dateTime.format(DateTimeFormatter.ofPattern("HH:mm")).removePrefix("0")
                val label = context.getString(R.string.today)
                label + " " + DateFormatter.timeOfDay(context, dateTime) + ", " + time
            } else if (today.minusDays(1L) == date) {
                val time = dateTime.format(DateTimeFormatter.ofPattern("HH:mm")).removePrefix("0")
                val label = context.getString(R.string.yesterday)
                label + " " + DateFormatter.timeOfDay(context, dateTime) + ", " + time
            } else {
                // The quoted MMMM is literal pattern text, so the 7th gives "07 MMMM", then "7
                // MMMM"; the 10th keeps "10 MMMM".
                val day = dateTime.format(DateTimeFormatter.ofPattern("dd 'MMMM'")).removePrefix("0")
                val month = dateTime.month
                // The literal placeholder is replaced with the month name supplied by
                // DateFormatter for this context.
                val dayWithMonth = day.replace("MMMM", DateFormatter.monthName(context, month))
                val time = dateTime.format(DateTimeFormatter.ofPattern("HH:mm")).removePrefix("0")
                dayWithMonth + " " + DateFormatter.timeOfDay(context, dateTime) + ", " + time
            }
        }

        // Ignores the input and returns whatever the captured function returns.
        28 -> (captured as () -> Any?).invoke()

        else -> {
            val picked = input as PickedDate
            // Fallback for unmatched tags: copies the picked year, month and day into a
            // CalendarDate and passes it to the captured callback.
            val date = CalendarDate(picked.year, picked.month, picked.day)
            (captured as (Any?) -> Any?).invoke(date)
            Unit
        }
    }
}
