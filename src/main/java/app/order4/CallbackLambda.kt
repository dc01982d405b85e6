/*
 * Runs one of many one-argument behaviours chosen by the integer kind given at construction, so
 * every instance repeats the same branch on each call. Most kinds take a ValueHolder, check that
 * its value is one specific store or view model type and call clear on it, returning Unit. The
 * other kinds compute easing curves on floats, halve ints, read ids, keys or iterators, build
 * failure messages from throwables, or check an argument's type. Any kind outside 0 to 28 falls
 * through to drawing a rounded bar into a DrawScope. An argument of the wrong type ends in an
 * exception, never in a default result.
 */
package app.order4

import androidx.lifecycle.clear
import app.account.AccountViewModel
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.navigation.dependencies.QrScannerStore as BannerViewModel
import common.Event
import app.connection2.ConnectionClient
import app.order.state.ContentViewModel
import app.scooters.supportsheet.SupportSheetViewModel as DetailsViewModel
import jalmetro.JalmeTroStore as DialogViewModel
import webviewstore.WebViewStore as HistoryViewModel
import options.OptionsViewModel
import app.photo2.Photo
import app.navigation.router.PaymentUnavailableStore as PickerViewModel
import app.rennero.PrinonoRecord
import app.crashreport.ScooterViewModel
import app.backstack.ValueHolder
import obtator.ServiceRequest
import motivationstore.MotivationStore as SessionHolder
import detailsstore.DetailsStore as SettingsViewModel
import sheet.SheetViewModel
import sources.ItemSource
import app.answers.viewmodel.AnswerViewModel as SupportViewModel
import theme.HandleColor
import app.dispatch3.VerificationViewModel

/**
 * Shared callback; [kind] selects which of the callbacks below is run.
 */
internal class CallbackLambda(val kind:Int): (Any?) -> Any? {
    /**
     * The result type depends on the kind: Unit, Boolean, Float, Int, String, an iterator or
     * whatever key() returns, so a caller must cast the result to what its own kind yields.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast throws on null or on any non-holder argument before require runs; require
            // then rejects a holder with a value of another type by throwing
            // IllegalArgumentException with this message. Every holder branch below follows the
            // same pattern.
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is OptionsViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        1 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is SheetViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        2 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is DialogViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        3 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is PickerViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        4 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is BannerViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        5 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is SessionHolder) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        6 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is VerificationViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        7 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is AccountViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        8 -> {
            // Only the type is checked; the event itself is ignored, and a non-Event argument
            // throws.
            p1 as Event
            Unit
        }
        9 -> {
            (p1 as Photo).id
        }
        10 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is ServiceRequest) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        11 -> {
            // The full stack trace is embedded, so the resulting message spans several lines.
            val exception = p1 as Throwable
            "Open chat failed with exception ${exception.stackTraceToString()}"
        }
        12 -> {
            val exception = p1 as Throwable
            "Reconnect chat failed with exception ${exception.stackTraceToString()}"
        }
        13 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is DetailsViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        14 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is HistoryViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        15 -> {
            // Ease-out curve 1 - (1 - p)^4: p = 0.5 gives inverse 0.5 and 1 - 0.0625 = 0.9375,
            // while p = 0 gives 0 and p = 1 gives 1. Input outside 0 to 1 is not clamped.
            val p = p1 as Float
            val inverse = 1f - p
            1f - inverse * inverse * inverse * inverse
        }
        16 -> {
            // Ease-in curve p^5, which starts slowly: p = 0.5 gives 0.03125.
            val p = p1 as Float
            p * p * p * p * p
        }
        17 -> {
            (p1 as PrinonoRecord).key()
        }
        18 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is ConnectionClient) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        19 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is SettingsViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        20 -> {
            (p1 as Int) / 2
        }
        21 -> {
            (p1 as Int) / 2
        }
        22 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is ScooterViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        23 -> {
            (p1 as ItemSource).iterator()
        }
        // Identity: the argument is returned unchanged, null included.
        24 -> {
            p1
        }
        25 -> {
            // Returns true only for null, false for every other value.
            p1 == null
        }
        26 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is SupportViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        27 -> {
            val vctx = p1 as ValueHolder<*>
            val vm = vctx.value
            require(vm is ContentViewModel) { "Argument type incorrect" }
            vm.clear()
            Unit
        }
        28 -> {
            // Same as kind 8: a non-String argument throws, and a String is otherwise ignored.
            p1 as String
            Unit
        }
        else -> {
            // Canvas content: a 32x4 dp rounded bar at the top left corner
            with(p1 as DrawScope) {
                // Every dp size is converted with the DrawScope's own density, so the bar keeps
                // its physical size across screens.
                drawRoundRect(
                    color = HandleColor,
                    topLeft = Offset(0f, 0f),
                    cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
                    size = Size(32.dp.toPx(), 4.dp.toPx()))
            }
            // Drawing happens as a side effect inside the scope; the call itself yields Unit.
            Unit
        }
    }
}
