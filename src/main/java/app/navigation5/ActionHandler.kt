/*
 * Packs many small function bodies into one (Any?) -> Any? class, so each instance acts as one
 * lambda whose body is chosen by kind. Most kinds take a ValueHolder, check that its value has one
 * expected type and call clear on it. The other kinds convert between TextUnit and
 * AnimationVector1D, set options on a Mapbox gestures builder or a kotlinx.serialization
 * JsonBuilder, draw a horizontal line across the top of a DrawScope, or map a String or action to
 * a Long or String. Each call casts obj to the type its kind expects, so a wrong argument fails
 * with an exception instead of returning a value.
 */
package app.navigation5

import androidx.lifecycle.clear
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.action.ActionViewModel
import app.address8.AddressViewModel
import app.backstack.ValueHolder
import app.evvalio.LoadingPresenter
import app.data.list.DataListViewModel
import app.effects.EffectStore
import rl.DefaultEngine
import app.flow.visibility.RegistrationViewModel
import app.maps.MapViewModel
import app.order.intent.ActionBase
import app.order.intent.ActionSelectedC
import app.owner.OwnerViewModel
import app.rc.RcViewModel
import app.repository.ScannerRepository
import app.ru.RuViewModel
import app.rx.RxViewModel
import app.sync7.SyncLoop
import app.ui3.AppTheme

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

import kotlinx.serialization.json.JsonBuilder

import mapstate.MapStateViewModel

import submission.SubmissionViewModel
import androidx.compose.ui.text.TextLayoutResult

// Several single-argument lambdas sharing one class; [kind] selects the body.
class ActionHandler(val kind: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for the clearing, configuring and drawing kinds, and a value for the rest: an
     * AnimationVector1D for kind 3, a TextUnit for 4, a Long for 9 and 21, and a String for 15.
     * Callers must cast the result to whatever their kind yields.
     */
    override fun invoke(obj: Any?): Any? {
        // kind is fixed at construction, so each instance always runs the same branch; values 0 to
        // 28 have bodies and every other value falls to else.
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when obj is not a ValueHolder, and a null obj
                // also throws, since the target type is non-null.
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                // The is check guards the clear call: a holder whose value has any other type,
                // including null, raises IllegalArgumentException instead of clearing the wrong
                // object. The same pattern repeats in kinds 2, 5, 6, 8, 10, 11, 14, 16, 17, 18,
                // 19, 22, 23, 24 and 26, each with its own expected type.
                if (viewModel !is MapStateViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                // After the check, viewModel is smart-cast to MapStateViewModel, so clear is
                // resolved against that type.
                viewModel.clear()
                Unit
            }
            1 -> {
                // Turns off rotation, pitch and pinch-scroll gestures; every other gesture setting
                // keeps whatever the builder already holds, and the builder is changed in place
                // without being built here.
                val builder = obj as GesturesSettings.Builder
                builder.setRotateEnabled(false)
                builder.setPitchEnabled(false)
                builder.setPinchScrollEnabled(false)
                Unit
            }
            2 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is OwnerViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            3 -> {
                // Kinds 3 and 4 form a pair that maps a TextUnit to a one-dimensional animation
                // vector and back; for example, 14.sp becomes AnimationVector1D(14f).
                val textUnit = obj as TextUnit
                AnimationVector1D(textUnit.value)
            }
            4 -> {
                val vector = obj as AnimationVector1D
                // Only the number is read back, so the result is always in sp:
                // AnimationVector1D(14f) yields 14.sp, whatever unit the value had before kind 3.
                vector.value.sp
            }
            5 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is SubmissionViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            6 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is ScannerRepository) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            7 -> {
                // Ignores unknown keys, omits explicit nulls and encodes defaults.
                val builder = obj as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                builder.encodeDefaults = true
                Unit
            }
            8 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is DataListViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            9 -> {
                val text = obj as String
                // Blank means empty or whitespace only: "" and "  " give 0L, while "a" or " a "
                // give 300L.
                if (text.isBlank()) 0L else 300L
            }
            10 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is SyncLoop) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            11 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is ActionViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            12 -> {
                // Only the cast runs: a non-ValueHolder argument throws, and any holder returns
                // Unit with its value left as it was.
                obj as ValueHolder<*>
                Unit
            }
            13 -> {
                val drawScope = obj as DrawScope
                // Draws a 4 dp round-capped line along the top edge, from (0, 0) to (width, 0);
                // the stroke is centered on y = 0, and the round caps extend each end by half the
                // width, 2 dp. toPx needs the scope's density, hence with(drawScope); at density
                // 2.5, 4.dp is 10 px, so on a 300 px wide scope the line runs from x = 0 to x =
                // 300.
                drawScope.drawLine(
                    Color(AppTheme.accentLineColor().toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    with(drawScope) { 4.dp.toPx() },
                    StrokeCap.Round,
                )
                Unit
            }
            14 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is AddressViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            15 -> {
                val text = obj as String
                // A blank string is replaced with the format placeholder "%s", so " " becomes
                // "%s"; any other string, including one with surrounding spaces such as " a ", is
                // returned unchanged.
                if (text.isBlank()) "%s" else text
            }
            16 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is EffectStore) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            17 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is MapViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            18 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is LoadingPresenter) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            19 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is RegistrationViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            20 -> {
                val drawScope = obj as DrawScope
                // This is the same 4 dp round-capped top line as kind 13, but it takes its color
                // from AppTheme.lineColor.
                drawScope.drawLine(
                    Color(AppTheme.lineColor().toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    with(drawScope) { 4.dp.toPx() },
                    StrokeCap.Round,
                )
                Unit
            }
            // Returns 200L only for an ActionSelectedC and 0L for any other ActionBase; a null or
            // non-ActionBase argument throws before the is test.
            21 -> if (obj as ActionBase is ActionSelectedC) 200L else 0L
            22 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is RcViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            23 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is DefaultEngine) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            24 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is RuViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            25 -> {
                // Repeats kind 20 line for line, so a change to one of the two kinds does not
                // reach the other.
                val drawScope = obj as DrawScope
                drawScope.drawLine(
                    Color(AppTheme.lineColor().toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    with(drawScope) { 4.dp.toPx() },
                    StrokeCap.Round,
                )
                Unit
            }
            26 -> {
                val viewModelContainer = obj as ValueHolder<*>
                val viewModel = viewModelContainer.value
                if (viewModel !is RxViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                viewModel.clear()
                Unit
            }
            27 -> {
                val drawScope = obj as DrawScope
                // This is a 1 dp line in the thin line color; with no cap given, drawLine uses its
                // default butt cap, so the line ends exactly at x = 0 and x = width.
                drawScope.drawLine(
                    Color(AppTheme.thinLineColor().toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    with(drawScope) { 1.dp.toPx() },
                )
                Unit
            }
            28 -> {
                // Draws the same line as kind 27, so the two kinds give identical output.
                val drawScope = obj as DrawScope
                drawScope.drawLine(
                    Color(AppTheme.thinLineColor().toULong()),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    with(drawScope) { 1.dp.toPx() },
                )
                Unit
            }
            else -> {
                // Any kind not listed, including negatives, only checks that the argument is a
                // TextLayoutResult.
                obj as TextLayoutResult
                Unit
            }
        }
    }
}
