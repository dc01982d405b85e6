/*
 * Implements a one-argument function object whose behaviour is chosen by the integer kind passed
 * to its constructor: every call to invoke runs the single when-branch for that kind. The branches
 * clear a view model held in a ValueHolder, negate an Int, draw an indicator or divider line into
 * a DrawScope, build a fade ContentTransform, format an error message, return a stored value, or
 * only check the argument's type. The drawing branches pack coordinate pairs with packOffset. Its
 * mask on y stops the sign extension of a negative y, such as -1.0f with raw bits 0xBF800000, from
 * overwriting x in the high half.
 */
package app.navigation7

import app.drawing.dpToPx
import app.drawing.packedSize
import androidx.lifecycle.clear
import android.view.View
import app.address11.AddressViewModel
import app.animation2.ContentScope
import app.backstack.ValueHolder
import app.checkout.SessionViewModel
import app.content.ContentViewModel
import app.details.DetailsViewModel
import app.draft.SocketViewModel
import app.drawing.DrawCommands
import app.events.UiEvent
import tipsscreen.TipsScreenViewModel as ListingViewModel
import app.model3.OrderInfoSharedModel
import app.network3.RequestHandler
import app.overview.OverviewViewModel
import app.payment.state.PaymentDialogsStore as PanelViewModel
import app.profile.ProfileViewModel
import app.sheet.SheetPosition
import app.specs.AnimationSpecs
import app.state.StateDefaults
import app.summary.SummaryViewModel
import app.ui3.AppTheme
import app.viewmodel3.ViewModelAdapter
import androidx.compose.ui.graphics.drawscope.DrawScope

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
private fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * kind is fixed at construction, so an instance always takes the same branch. The when lists 0
 * through 28, and any other value, negative ones included, lands in the else branch.
 */
class ViewModelActionDispatcher(
    private val kind: Int
) : (Any?) -> Any? {
    // Every branch casts p1 before doing anything, so the cast doubles as the type check. Branches
    // that run only for side effects return Unit rather than null.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 16, 17, 21 and 22 all negate an Int, so 7 gives -7 and -3 gives 3.
            // Int.MIN_VALUE overflows and comes back unchanged.
            16 -> {
                p1 as Int
                return -p1
            }
            17 -> {
                p1 as Int
                return -p1
            }
            24 -> {
                p1 as DrawScope
                // Draws a round rect in indicator color with its first packed pair at the origin.
                // The next two pairs are 32 by 4 dp and 4 by 4 dp, each converted with dpToPx
                // before packing.
                DrawCommands.drawRoundRect(
                    p1,
                    AppTheme.indicatorColor(),
                    packOffset(0.0f, 0.0f),
                    packOffset(
                        p1.dpToPx(32.0f),
                        p1.dpToPx(4.0f)
                    ),
                    packOffset(
                        p1.dpToPx(4.0f),
                        p1.dpToPx(4.0f)
                    ),
                    0.0f,
                    240
                )
                return Unit
            }
            // Kinds 0, 1, 2, 3, 7, 10, 11, 12, 15, 25 and 28 and the else branch share one
            // pattern. The argument must be a ValueHolder, or the cast throws ClassCastException.
            // Its value must be the one view model type the branch names, or
            // IllegalArgumentException is thrown. Only then is clear() called. A holder whose
            // value is null fails the is check and throws.
            3 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is ViewModelAdapter) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            22 -> {
                p1 as Int
                return -p1
            }
            8 -> {
                p1 as OrderInfoSharedModel
                return p1.addresses
            }
            18 -> {
                p1 as ContentScope
                // Two separate specs are built from the same AnimationSpecs.timed arguments, one
                // for the fade-in and one for the fade-out, each cast to
                // FiniteAnimationSpec<Float> as the fade functions take. The ContentScope argument
                // is only type-checked.
                val enter = androidx.compose.animation.fadeIn(
                    AnimationSpecs.timed(
                        500,
                        0,
                        null,
                        6
                    ) as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                )
                val exit = androidx.compose.animation.fadeOut(
                    AnimationSpecs.timed(
                        500,
                        0,
                        null,
                        6
                    ) as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                )
                // The result pairs the fade-in as the entering content with the fade-out as the
                // exiting content.
                return androidx.compose.animation.ContentTransform(
                    enter,
                    exit
                )
            }
            14 -> {
                // Kinds 14, 20, 4 and 9 only check the argument type (UiEvent, View, Boolean and
                // ValueHolder) and then do nothing.
                p1 as UiEvent
                return Unit
            }
            2 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is DetailsViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            28 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is ListingViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            26 -> {
                p1 as DrawScope
                // Draws a horizontal line along y = 0, from the origin to the float held in the
                // high 32 bits of packedSize(), the half packOffset uses for x. The stroke is 4 dp
                // converted to pixels.
                DrawCommands.drawLine(
                    p1,
                    AppTheme.indicatorColor(),
                    packOffset(
                        0.0f,
                        0.0f
                    ),
                    packOffset(
                        Float.fromBits((p1.packedSize() shr 32).toInt()),
                        0.0f
                    ),
                    p1.dpToPx(4.0f),
                    1,
                    480
                )
                return Unit
            }
            15 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is SocketViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            10 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is SummaryViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            19 -> {
                p1 as SheetPosition
                // Every position except Closed yields true.
                return p1 != SheetPosition.Closed
            }
            27 -> {
                // Any non-null argument fails this cast with ClassCastException. A null argument
                // returns StateDefaults.EMPTY.
                p1 as Void?
                return StateDefaults.EMPTY
            }
            11 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is RequestHandler) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            6 -> {
                p1 as Throwable
                // Kinds 5 and 6 build the same message. A Throwable with no message yields
                // reason=null.
                return "Failed to send fcm token. reason=${p1.message}"
            }
            23 -> {
                p1 as DrawScope
                // Same line shape as kind 26, but in divider color with a 1 dp stroke and
                // different trailing arguments.
                DrawCommands.drawLine(
                    p1,
                    AppTheme.dividerColor(),
                    packOffset(
                        0.0f,
                        0.0f
                    ),
                    packOffset(
                        Float.fromBits((p1.packedSize() shr 32).toInt()),
                        0.0f
                    ),
                    p1.dpToPx(1.0f),
                    0,
                    496
                )
                return Unit
            }
            0 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is PanelViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            21 -> {
                p1 as Int
                return -p1
            }
            20 -> {
                p1 as View
                return Unit
            }
            7 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is AddressViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            25 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is SessionViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            5 -> {
                p1 as Throwable
                return "Failed to send fcm token. reason=${p1.message}"
            }
            4 -> {
                p1 as Boolean
                return Unit
            }
            1 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is OverviewViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            12 -> {
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is ContentViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
            9 -> {
                p1 as ValueHolder<*>
                return Unit
            }
            13 -> {
                p1 as DrawScope
                // Identical to kind 26 apart from the accent color.
                DrawCommands.drawLine(
                    p1,
                    AppTheme.accentColor(),
                    packOffset(
                        0.0f,
                        0.0f
                    ),
                    packOffset(
                        Float.fromBits((p1.packedSize() shr 32).toInt()),
                        0.0f
                    ),
                    p1.dpToPx(4.0f),
                    1,
                    480
                )
                return Unit
            }
            else -> {
                // Reached for any kind outside 0 through 28. It follows the same ValueHolder
                // clearing rules, with ProfileViewModel as the expected type.
                p1 as ValueHolder<*>
                val viewModel = p1.value
                if (viewModel is ProfileViewModel) {
                    viewModel.clear()
                    return Unit
                }
                throw IllegalArgumentException("Argument type incorrect")
            }
        }
    }
}
