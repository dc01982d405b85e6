/*
 * Bundles unrelated one-argument operations into one function object, where the caseIndex fixed at
 * construction picks the branch and each branch casts p1 to the type it needs, failing with
 * ClassCastException otherwise. Cases 0 and 1 are the key selectors that LazyRowContentLambda
 * hands to ItemKeyLambda. Twelve cases clear a view model held in a ValueHolder. Others rethrow or
 * log an exception, mark stale loading items, fall back to a format string, draw on a DrawScope,
 * or read OrderInfoSharedModel fields. Any index outside 0 to 28, negatives included, reaches the
 * else branch and draws a line.
 */
package app.comments

import app.ui3.ThemeColors
import app.order.network.ItemsState
import app.order.network.LoadStatus
import app.order.network.StatusItem
import app.draggable.ExpandState
import app.model2.Option
import app.map.state.MapState
import app.di.LogHelper
import app.model3.OrderInfoSharedModel
import rz.ContainerViewModel
import app.loading.LoadingViewModel
import app.pages.SyncViewModel
import app.backstack.ValueHolder
import app.ui.scooter.ScooterAmountPresenter
import app.ui.sync.SelectDateStore
import app.ui.wallet.WalletScreen
import state2.FormViewModelImpl
import app.address10.AddressViewModel
import session2.SessionDetailsViewModel
import tv.TvViewModel
import app.checkout.SessionViewModel
import app.haggle.job.HaggleHost
import a3.R
import a3.e
import y2.g
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope

class DispatchLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as Option).id
        1 -> (p1 as Option).id
        2 -> {
            // This is the pattern for all twelve holder cases: the held value must be the named
            // type or a subtype, otherwise IllegalArgumentException is thrown before clear() runs.
            // A null value also fails the is check and throws.
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is ContainerViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        3 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is LoadingViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        4 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is SyncViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        // Rethrows p1 unchanged. A Throwable that is not an Exception, or a null, fails the cast
        // with ClassCastException instead.
        5 -> throw p1 as Exception
        6 -> {
            // A null message is concatenated as the text null, so the warning is still logged for
            // exceptions that carry no message.
            LogHelper.logWarning(
                2,
                "updateAndSaveDraftOrder() error occurred -> " + (p1 as Exception).message,
                "KMM_DEBUG_ORDER_DRAFT_USE_CASE",
            )
            Unit
        }
        7 -> {
            val state = p1 as ItemsState
            // For example, items [LOADING with source, LOADING without source, ERROR] become
            // [ERROR, LOADING, ERROR]. The list is rebuilt and handed to state.copy, so item order
            // and count stay the same.
            val items = state.items as Iterable<StatusItem>
            val list = ArrayList<StatusItem>(gf0.s_2.m(items, 10))
            for (item in items) {
                // Items still loading with a source are marked as failed.
                list.add(if (item.status == LoadStatus.LOADING && item.source != null) item.copy(status = LoadStatus.ERROR) else item)
            }
            state.copy(items = list)
        }
        8 -> {
            val string = p1 as String
            // Returns the fixed "%s" when ki0.i.I returns true for the string, and the string
            // itself otherwise; cases 19 and 28 repeat this exactly.
            if (ki0.i.I(string)) "%s" else string
        }
        9 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is ScooterAmountPresenter) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        10 -> {
            val drawScope = p1 as DrawScope
            val color = ThemeColors.surfaceColor()
            // Offsets and sizes are packed as two float bit patterns in one Long.
            val topLeft = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val radius = 4f
            val radiusX = drawScope.R(radius)
            val radiusY = drawScope.R(radius)
            val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
            val width = drawScope.R(32f)
            val height = drawScope.R(radius)
            a3.d_2.q(
                drawScope,
                color,
                topLeft,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                cornerRadius,
                0.0f,
                240
            )
            Unit
        }
        11 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is SelectDateStore) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        12 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is WalletScreen) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        // These are safe casts: cases 13 and 14 return p1 when it has the requested type and null
        // for anything else, including null.
        13 -> p1 as? CoroutineExceptionHandler
        14 -> p1 as? GlobalScope
        15 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is FormViewModelImpl) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        16 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is AddressViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        17 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is SessionDetailsViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        // Yields null when receipt is null instead of throwing.
        18 -> (p1 as OrderInfoSharedModel).receipt?.paymentState
        19 -> {
            val string = p1 as String
            if (ki0.i.I(string)) "%s" else string
        }
        20 -> {
            // The cast only checks the type; any ExpandState yields true.
            p1 as ExpandState
            true
        }
        21 -> {
            val drawScope = p1 as DrawScope
            val color = ThemeColors.surfaceColor()
            val topLeft = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val radius = 4f
            val radiusX = drawScope.R(radius)
            val radiusY = drawScope.R(radius)
            val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
            val width = drawScope.R(32f)
            val height = drawScope.R(radius)
            val widthBits = width.toRawBits().toLong()
            // This draws the same rectangle as case 10. The halves are ORed in the opposite order,
            // which gives the identical Long because OR is commutative.
            a3.d_2.q(drawScope, color, topLeft, (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32), cornerRadius, 0.0f, 240)
            Unit
        }
        // Cases 22 and 23 both pass 180.0f to g on the layer scope and return Unit.
        22 -> {
            (p1 as GraphicsLayerScope).g(180.0f)
            Unit
        }
        23 -> {
            (p1 as GraphicsLayerScope).g(180.0f)
            Unit
        }
        24 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is TvViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        25 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is app.events3.BaseViewModel) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        26 -> {
            val viewModelDown = (p1 as ValueHolder<*>).value
            if (viewModelDown !is HaggleHost) throw IllegalArgumentException("Argument type incorrect")
            viewModelDown.clear()
            Unit
        }
        27 -> (p1 as OrderInfoSharedModel).state
        28 -> {
            val string = p1 as String
            if (ki0.i.I(string)) "%s" else string
        }
        else -> {
            // The end point's x is the upper 32 bits of drawScope.e() read back as a float, its y
            // is 0.0f, and the stroke width is drawScope.R(4f).
            val drawScope = p1 as DrawScope
            // Line from the top-left corner to the top-right corner of the canvas.
            a3.d_2.k(
                drawScope,
                ThemeColors.surfaceColor(),
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                (Float.fromBits((drawScope.e() shr 32).toInt()).toRawBits().toLong() shl 32)
                    or (0xffffffffL and 0.0f.toRawBits().toLong()),
                drawScope.R(4f),
                1,
                480
            )
            Unit
        }
    }
}
