/*
 * Supplies one lazy-list row for a ClientPassenger showing either the seat count or the comment,
 * chosen by variant, through four render methods. Each method gets a click action and a value
 * handler built around onEdit. It reuses what composer.L() returns unless onEdit changed or the
 * value is k_2.a, in which case the new object goes to composer.i0. The two lookups sit between
 * composer.X and composer.p(false), and the field component is called last.
 */
package ticket.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import callbacks.ClickAction
import callbacks.ComposeFunction3
import callbacks.IntentHandler
import app.ui4.AppResources
import app.ui4.TicketCommentInput as CommentInput
import app.ui4.FamilyComponents
import app.ui4.PainterResources
import app.ui4.TicketSeatsField as SeatFieldComponents
import app.ui4.SeatScreens
import composechecks.ArgumentsChecker
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import telrono.IndexedClickAction
import kz.taksiregion.client.R
import app.rennero.ClientPassenger
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class TicketSeatsItemContent(
    val ticket: ClientPassenger,
    val onEdit: IntentHandler,
    val variant: Int,
) : ComposeFunction3<LazyItemScope, Composer, Int, Unit> {
    // Each variant renders a different ticket field.
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Variants 0 and 2 both show the seat count, and 1 and 3 both show the comment; each pair
        // differs in component and handler classes. Any value other than 0, 1 or 2, including
        // negatives, falls to invoke2.
        when (variant) {
            0 -> invoke1(p1, p2, p3)
            1 -> invoke4(p1, p2, p3)
            2 -> invoke3(p1, p2, p3)
            else -> invoke2(p1, p2, p3)
        }
    }

    fun invoke1(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // changed = 16 or 48 with composer.B() true ends the call after composer.R(), while
        // changed = 1 draws.
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_number_of_seats, composer)
        // seatsCount is converted to text before display, so 3 becomes "3" and null becomes "".
        val value = ticket.seatsCount?.toString() ?: ""
        composer.X(729595106)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            // This path alone uses IndexedClickAction for the click, paired with
            // AddressResponseNetworkModelCompanion(1) as the value handler.
            clickAction = IndexedClickAction(29, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(729600380, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = AddressResponseNetworkModelCompanion(1, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        SeatFieldComponents.SeatsField(label, value, onClick, onValueChange, composer, 0)
    }

    /**
     * Draws the comment for every variant outside 0 to 2, using FamilyComponents.CommentField with
     * ValueDispatcher(14) and MappedCallback(29).
     */
    fun invoke2(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_comment_passenger_car, composer)
        val value = ticket.comment ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_comment, composer, 6)
        composer.X(1274137145)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = ValueDispatcher(14, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(1274144648, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = MappedCallback(29, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        FamilyComponents.CommentField(label, value, icon, 50, onClick, onValueChange, composer, 3072)
    }

    /**
     * Draws the seat count for variant 2, through SeatScreens.showSeatsField with
     * ValueDispatcher(13) and MappedCallback(28).
     */
    fun invoke3(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_number_of_seats, composer)
        val value = ticket.seatsCount?.toString() ?: ""
        composer.X(1274117943)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = ValueDispatcher(13, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(1274123217, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = MappedCallback(28, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        SeatScreens.showSeatsField(label, value, onClick, onValueChange, composer, 0)
    }

    /**
     * Draws the comment for variant 1, through CommentInput.CommentInputField with
     * AttachmentNetworkModelCompanion(0) and AddressResponseNetworkModelCompanion(2).
     */
    fun invoke4(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_comment_passenger_car, composer)
        // A null comment is shown as "".
        val value = ticket.comment ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_comment, composer, 6)
        composer.X(729614308)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = AttachmentNetworkModelCompanion(0, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(729621811, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = AddressResponseNetworkModelCompanion(2, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        // composer.p(false) is called after both lookups and before the field, matching composer.X
        // above, so new lookups belong between the two calls.
        composer.p(false)
        CommentInput.CommentInputField(label, value, icon, 50, onClick, onValueChange, composer, 3072)
    }
}
