/*
 * Renders one cargo-comment entry as a three-argument function value. invoke casts its second and
 * third arguments to a Composer and an Int flag word. It then either calls composer.R() alone, or
 * builds a title, the comment text and an icon and passes them to a comment input together with
 * two handlers. Both handlers wrap the same onClick and are kept between calls, rebuilt only when
 * onClick changes or no usable value is stored. The variant field picks the handler classes and
 * the input function: CommentInput.CommentInputField for variant 0 and
 * FamilyComponents.CommentField for every other value.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.v0_2
import app.callbacks.ValueCallback
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import app.rennero.ClientCargo
import app.telrono.ActionCallback
import app.ui4.TicketCommentInput as CommentInput
import app.ui4.FamilyComponents
import app.ui4.yd_2
import app.ui4.zd_2
import helpers.ArgumentsChecker
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3

/**
 * Lazy list item showing the cargo comment input; [variant] selects which
 * input field and callbacks are used.
 */
class CargoCommentItem(
    @JvmField val item: ClientCargo,
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first argument is unused. The casts throw ClassCastException if composerArg is not a
     * Composer or changedArg is not a Number, and every path returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only bits 0 and 4 of changed are tested. With changed = 0x10 the masked value is
                // 16, and if composer.B() is true only R() runs and no field is built. With 0x11
                // (masks to 17) or 0x00 (masks to 0) the field is always built.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val title = yd_2.c(R.string.telrono_ticket_comment_cargo, composer)
                    val comment = item.comment
                    // A null comment is shown as an empty string rather than passed on as null.
                    val value = comment ?: ""
                    val icon: Painter = zd_2.d(R.drawable.ic_comment, composer, 6)
                    composer.X(-1420067646)
                    val clickChanged = composer.g(onClick)
                    var clickHandler = composer.L()
                    val emptyValue: v0_2 = androidx.compose.runtime.k_2.a
                    // A new ActionCallback is made only when composer.g reports onClick as changed
                    // or L() returns the k_2.a sentinel. Otherwise the stored instance is reused,
                    // so the same handler object reaches the input across calls.
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = ActionCallback(25, onClick)
                        composer.i0(clickHandler)
                    }
                    val clickCallback = clickHandler as Function0<Any?>
                    // The second handler's rebuild decision comes from
                    // ArgumentsChecker.changedInNewGroup on the same onClick, with its own integer
                    // key, rather than from a second g call.
                    val valueChanged = ArgumentsChecker.changedInNewGroup(-1420060143, composer, onClick, false)
                    var valueHandler = composer.L()
                    if (valueChanged || valueHandler === emptyValue) {
                        valueHandler = ValueCallback(27, onClick)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    // p(false) follows both handler blocks and comes before the input call,
                    // matching the X call above.
                    composer.p(false)
                    CommentInput.CommentInputField(title, value, icon, 50, clickCallback, valueCallback, composer, 3072)
                }
            }
            else -> {
                // Any variant other than 0 lands here. The steps are the same as in variant 0, but
                // X and changedInNewGroup get different integers and ValueDispatcher and
                // MappedCallback replace ActionCallback and ValueCallback.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val title = yd_2.c(R.string.telrono_ticket_comment_cargo, composer)
                    val comment = item.comment
                    val value = comment ?: ""
                    val icon: Painter = zd_2.d(R.drawable.ic_comment, composer, 6)
                    composer.X(-341298793)
                    val clickChanged = composer.g(onClick)
                    var clickHandler = composer.L()
                    val emptyValue: v0_2 = androidx.compose.runtime.k_2.a
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = ValueDispatcher(9, onClick)
                        composer.i0(clickHandler)
                    }
                    val clickCallback = clickHandler as Function0<Any?>
                    val valueChanged = ArgumentsChecker.changedInNewGroup(-341291322, composer, onClick, false)
                    var valueHandler = composer.L()
                    if (valueChanged || valueHandler === emptyValue) {
                        valueHandler = MappedCallback(24, onClick)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    // The 50 and 3072 arguments are the same as in variant 0, so the two branches
                    // differ only in the handlers and in the input function called.
                    FamilyComponents.CommentField(title, value, icon, 50, clickCallback, valueCallback, composer, 3072)
                }
            }
        }
        return Unit
    }
}
