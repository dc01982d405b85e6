/*
 * One callable object that runs one of many small behaviours, chosen by the integer kind given at
 * construction. The behaviours include mapping cursor or string values to model types, clearing
 * view models held in a ValueHolder, drawing a line or a rounded bar, setting up an HTTP engine,
 * building constraint sets, negating integers and building a slide transition. Each branch casts
 * its argument to the type it expects, so an argument of another type throws at the cast. Kinds 9,
 * 12 and 13 build further SwitchFunction instances and so depend on kinds 8, 15 and 14.
 */
package app.data.database

import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContentTransitionScope as AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.graphics.Color
import app.animation2.TransitionDefaults
import app.animation4.ConstraintLambda
import app.backstack.ValueHolder
import app.bonuses5.BonusesLoader as BonusesViewModel
import app.camera2.CameraViewModel
import app.addcard.AddCardIntentHandler
import chat.ChatViewModel
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintRef
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig as EngineConfig
import app.http.createEngineClient
import helpchapter.HelpChapterViewModel
import app.rennero.PrinonoRecord
import app.history.storage.CursorWrapper
import app.map.marker.ParkingWithScooters
import app.offers.OffersViewModel
import app.commentstore.OrderCommentStore
import app.query.QuerySource
import app.ui3.AppTheme
import app.upload.UploadViewModel
import model.DisplayName
import model.PhoneNumber
import model.Verified

/** Single function object whose behaviour is selected by [kind]. */
@Suppress("UNCHECKED_CAST")
class SwitchFunction(private val kind: Int) : (Any?) -> Any? {

    /**
     * Builds kind 0, the cursor-to-Verified mapping.
     */
    constructor(source: QuerySource) : this(0)

    /**
     * Any kind not listed, including a negative one, falls to the else branch, which clears an
     * OffersViewModel.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Reads a nullable long: 1 gives Verified(true), any other number gives Verified(false),
        // and a null column gives Verified(null).
        0 -> Verified(it.let { cursor -> (cursor as CursorWrapper).getLongOrNull() }?.let { value -> value == 1L })
        1 -> PhoneNumber(it.let { value -> value as String })
        2 -> DisplayName(it.let { value -> value as String })
        3 -> {
            // Kinds 3, 4, 11, 22, 24, 25, 28 and else share this shape: unwrap the ValueHolder,
            // check the held type, throw IllegalArgumentException on a mismatch, otherwise call
            // clear on it.
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is ChatViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        4 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is HelpChapterViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        // Draws a line along the top edge across the full width, 4 dp thick with round caps; at
        // density 2 that is 8 px.
        5 -> with(it as DrawScope) {
            drawLine(
                Color(AppTheme.lineColor().toULong()),
                Offset(0f, 0f),
                Offset(size.width, 0f),
                4.dp.toPx(),
                StrokeCap.Round
            )
        }
        6 -> (it as PrinonoRecord).key()
        7 -> {
            // Only the cast runs, so the result is Unit unless the argument is of another type.
            it as ParkingWithScooters
            Unit
        }
        // Gives the OkHttp engine a ready client from createEngineClient(15000L) instead of
        // letting it build its own.
        8 -> {
            (it as EngineConfig).preconfigured = createEngineClient(15000L)
            Unit
        }
        9 -> {
            // Installs kind 8 as the engine block, so the client built from this config gets the
            // preconfigured OkHttp client.
            val config = it as HttpClientConfig<EngineConfig>
            val block = SwitchFunction(8)
            // engine() runs the earlier engine setup first, then this one
            config.engine {
                block(this)
            }
            Unit
        }
        // Builds a log message that ends with the throwable's full stack trace.
        10 -> "startUpdateLocationWaitingJob exception ${(it as Throwable).stackTraceToString()}"
        11 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is BonusesViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        12 -> {
            val scope = it as ConstraintSetScope
            // Compose ConstraintLayout matches references by id, so these new references point at
            // the children tagged arrivedTimeRef and pinRef.
            val arrivedTime = ConstraintRef("arrivedTimeRef")
            val pin1 = ConstraintRef("pinRef")
            // Kind 13 below is the same, except that it passes 0 here and uses kind 14 for the
            // pin.
            scope.constrain(arrivedTime, ConstraintLambda(pin1, 1))
            // The unchecked cast works because a SwitchFunction is a one-argument function that
            // receives the ConstrainScope as its argument.
            scope.constrain(pin1, SwitchFunction(15) as ConstrainScope.() -> Unit)
            Unit
        }
        13 -> {
            val scope = it as ConstraintSetScope
            val arrivedTime = ConstraintRef("arrivedTimeRef")
            val pin1 = ConstraintRef("pinRef")
            scope.constrain(arrivedTime, ConstraintLambda(pin1, 0))
            scope.constrain(pin1, SwitchFunction(14) as ConstrainScope.() -> Unit)
            Unit
        }
        14 -> {
            // The pin wraps its content and is linked to the parent's end, top and bottom, so it
            // sits at the end, centred vertically.
            val scope = it as ConstrainScope
            scope.width = Dimension.wrapContent
            scope.height = Dimension.wrapContent
            val parent = scope.parent
            scope.end.linkTo(parent.end)
            scope.top.linkTo(parent.top)
            scope.bottom.linkTo(parent.bottom)
            Unit
        }
        15 -> {
            // The same constraints as kind 14.
            val scope = it as ConstrainScope
            scope.width = Dimension.wrapContent
            scope.height = Dimension.wrapContent
            val parent = scope.parent
            scope.end.linkTo(parent.end)
            scope.top.linkTo(parent.top)
            scope.bottom.linkTo(parent.bottom)
            Unit
        }
        // Kinds 16 to 21 all negate an Int, so 5 gives -5; Int.MIN_VALUE overflows back to itself.
        16 -> -(it as Int)
        17 -> -(it as Int)
        18 -> -(it as Int)
        19 -> -(it as Int)
        20 -> -(it as Int)
        21 -> -(it as Int)
        22 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is OrderCommentStore) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        23 -> {
            // Only checks that the argument is a String, then returns Unit.
            it as String
            Unit
        }
        24 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is UploadViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        25 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is CameraViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        26 -> {
            // The scope is only type-checked; both slides use 500 ms tweens.
            it as AnimatedContentScope<*>
            ContentTransform(
                TransitionDefaults.slideIn(tween<IntSize>(500), 0),
                TransitionDefaults.slideOut(tween<IntSize>(500), 0)
            )
        }
        27 -> with(it as DrawScope) {
            // The values give a 32 dp by 4 dp bar at the top left with 4 dp corner radii; at
            // density 3 that is 96 by 12 px with 12 px corners.
            val smallMargin = 4.dp.toPx()
            val smallHeight = 4.dp.toPx()
            val largeMargin = 32.dp.toPx()
            drawRoundRect(
                Color(AppTheme.rectColor().toULong()),
                Offset(0f, 0f),
                Size(largeMargin, smallHeight),
                CornerRadius(smallMargin, smallHeight)
            )
        }
        28 -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is AddCardIntentHandler) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
        else -> {
            val viewModel = (it as ValueHolder<*>).value
            if (viewModel !is OffersViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel.clear()
            Unit
        }
    }
}
