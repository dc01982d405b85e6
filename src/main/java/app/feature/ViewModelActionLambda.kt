/*
 * Gathers many small callbacks into one IntentHandler and picks the behavior from the kind given
 * at construction. Most kinds unwrap a ValueHolder and call cancelAll on one specific view model
 * type. Two kinds draw a line with stroke toPx(1) along the top of a DrawScope. Several kinds only
 * cast their argument and return Unit. The rest turn their input into a Long, a String, a
 * ChildRoute, or a title, date or flag item. No branch keeps state between calls, and every branch
 * casts its argument before doing any work, so a wrong type fails right away.
 */
package app.feature

import app.drawing.toPx
import app.drawing.getSize
import app.backstack.ValueHolder
import app.callbacks.IntentHandler
import app.cart.CartViewModel
import app.coupon.CouponViewModel
import app.drawing.RequestFactory
import app.exit.ActionViewModel
import app.flow2.OrderScreenViewModel
import app.history.storage.CursorWrapper
import app.language.LanguageViewModel
import app.location.LocationViewModel
import app.map.marker.MapMarkerSource
import app.navigation.ChildRoute
import app.notification3.NotificationViewModel
import app.order.network.RouteDraft
import app.photo.cache.PhotoCacheViewModel
import app.profile.ProfileViewModel
import app.scooter3.ScooterDetailsViewModel
import app.scooters.payment.ScootersPaymentViewModel
import app.session.SessionViewModel
import app.settings.SettingsViewModel
import app.sync5.SyncViewModel
import app.text.StringSplitter
import app.ui3.AppTheme
import app.viewmodel2.ArgsViewModel
import model.DateItem
import model.FlagItem
import model.TitleItem
import app.flow.visibility.RegistrationViewModel
import session.IntentStore
import sync.Client2
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * kind is fixed at construction and selects one branch of invoke for the life of the instance.
 * Values outside 0 to 28 fall to the final branch.
 */
class ViewModelActionLambda(val kind: Int) : IntentHandler {

    // The handler argument is ignored
    constructor(kind: Int, handler: IntentHandler?) : this(kind)

    /**
     * The return type depends on kind: Unit for the cancel, draw and cast-only kinds, a Long for
     * 14, a ChildRoute for 15, a String for 16, and an item object for 27, 28 and every other
     * kind.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // This pattern is shared by kinds 0, 1, 5, 6, 7, 9, 10, 11, 12, 13, 17, 19, 20, 21, 23,
        // 24, 25 and 26. The argument must be a ValueHolder, and cancelAll runs only when the held
        // value is the view model type named in that branch. A null held value or any other type
        // throws IllegalArgumentException.
        0 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is SettingsViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        1 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is SessionViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        // The line starts at the point packed as 0L, which is (0, 0), and ends at a point whose x
        // is the float in the upper 32 bits of getSize() and whose y is 0. If those bits hold
        // 1080f, the segment runs from (0, 0) to (1080, 0). It is drawn in the hero style.
        2 -> {
            val drawContext = value as DrawScope
            // Line along the top edge across the full width
            RequestFactory.drawLine(
                drawContext,
                AppTheme.getStyleHero(),
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                (Float.fromBits((drawContext.getSize() shr 32).toInt()).toRawBits().toLong() shl 32)
                    or (0xffffffffL and 0.0f.toRawBits().toLong()),
                drawContext.toPx(1),
                0,
                496
            )
            Unit
        }

        // Only the type is checked: a null or non-Boolean argument fails the cast, and otherwise
        // nothing happens and Unit is returned. Kind 8 behaves the same way.
        3 -> {
            value as Boolean
            Unit
        }

        // Unlike the Boolean cast-only kinds, a null argument passes here because the target type
        // is nullable.
        4 -> {
            value as MapMarkerSource?
            Unit
        }

        5 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is CartViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        6 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is ProfileViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        7 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is PhotoCacheViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        8 -> {
            value as Boolean
            Unit
        }

        9 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is SyncViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        10 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is ArgsViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        11 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is Client2) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        12 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is IntentStore) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        13 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is OrderScreenViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        // An empty list yields 1000L and any non-empty list yields 170L. For example, emptyList()
        // gives 1000 and listOf(a) gives 170. A non-List argument fails the cast.
        14 -> if ((value as List<*>).isEmpty()) 1000L else 170L

        15 -> {
            // The draft's first and second become the two ChildRoute constructor arguments, in
            // that order.
            val draft = value as RouteDraft<*, *>
            ChildRoute(draft.first, draft.second)
        }

        16 -> {
            val text = value as String
            // When StringSplitter.isBlank reports the text as blank, the result falls back to
            // "%s". Otherwise the text is returned unchanged, so "Airport" comes back as is.
            if (StringSplitter.isBlank(text)) "%s" else text
        }

        17 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is CouponViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        // Cast-only like kinds 3 and 8, but here the argument must be a non-null String.
        18 -> {
            value as String
            Unit
        }

        19 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is NotificationViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        20 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is RegistrationViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        21 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is ScooterDetailsViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        // Draws the same top-edge line as kind 2, using the tag style instead of the hero style.
        22 -> {
            val drawContext = value as DrawScope
            // Line along the top edge across the full width
            RequestFactory.drawLine(
                drawContext,
                AppTheme.getStyleTag(),
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                (Float.fromBits((drawContext.getSize() shr 32).toInt()).toRawBits().toLong() shl 32)
                    or (0xffffffffL and 0.0f.toRawBits().toLong()),
                drawContext.toPx(1),
                0,
                496
            )
            Unit
        }

        23 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is ScootersPaymentViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        24 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is LocationViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        25 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is ActionViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        26 -> {
            val viewModelContainer = value as ValueHolder<*>
            val viewModel = viewModelContainer.value
            if (viewModel is LanguageViewModel) {
                viewModel.cancelAll()
                Unit
            } else {
                throw IllegalArgumentException("Argument type incorrect")
            }
        }

        // Reads column index 0 of the cursor and uses it as the item text.
        27 -> TitleItem((value as CursorWrapper).getString(0))
        // Kind 28 reads column 0 into a DateItem. The else branch below catches every other kind,
        // including negative ones and those above 28, and wraps the argument as a nullable Boolean
        // in a FlagItem. Null is accepted there, but other types fail the cast.
        28 -> DateItem((value as CursorWrapper).getString(0))
        else -> FlagItem(value as Boolean?)
    }
}
