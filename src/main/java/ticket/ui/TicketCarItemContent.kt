/*
 * Supplies one lazy-list row that shows either a ClientTruck's car brand or its comment, chosen by
 * variant, as a labelled input field with an icon. invoke sends each call to one of four render
 * methods. Each method reads the label, text and icon, gets a click action and a value handler
 * built around onEdit, and then calls a field component. The car-brand methods pass 30 as the
 * fourth field argument and the comment methods pass 50. Within each pair, the methods differ only
 * in the component, the handler classes and the numbers they pass.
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
import actions.IndexedValueHandler
import callbacks.ClickAction
import callbacks.ComposeFunction3
import callbacks.IntentHandler
import app.ui4.AppResources
import app.ui4.TicketCommentInput as CommentInput
import app.ui4.FamilyComponents
import app.ui4.PainterResources
import composechecks.ArgumentsChecker
import app.dispatch6.ValueDispatcher
import kz.taksiregion.client.R
import app.rennero.ClientTruck
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * variant is fixed at construction, so a given instance always renders the same one of the four
 * fields. onEdit is never invoked directly here; it is only handed to the handler objects.
 */
class TicketCarItemContent(
    val ticket: ClientTruck,
    val onEdit: IntentHandler,
    val variant: Int,
) : ComposeFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // 0 draws the brand through CommentInput and 2 draws the brand through FamilyComponents. 1
        // draws the comment through CommentInput, and every other value, including negatives,
        // draws the comment through FamilyComponents.
        when (variant) {
            0 -> invoke1(p1, p2, p3)
            1 -> invoke3(p1, p2, p3)
            2 -> invoke2(p1, p2, p3)
            else -> invoke4(p1, p2, p3)
        }
    }

    fun invoke1(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Worked mask: changed = 16 gives 16 and 17 = 16, so drawing is skipped only when
        // composer.B() also returns true. changed = 17 or 0 gives 17 or 0, which always falls
        // through to drawing.
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_car_brand, composer)
        // A null carBrand shows as an empty field rather than as the text "null".
        val value = ticket.carBrand ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_car_leading_icon, composer, 6)
        // Both handler lookups sit between this composer.X call and composer.p(false), so any new
        // lookup belongs inside that pair.
        composer.X(392636417)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        // The value read from composer.L() is reused unless composer.g reports onEdit as changed
        // or the value is identical to k_2.a. In either of those cases a new object is built and
        // passed to composer.i0 before it is used.
        if (editChanged || clickAction === k_2.a) {
            clickAction = AttachmentNetworkModelCompanion(2, onEdit)
            composer.i0(clickAction)
        }
        // The cast throws ClassCastException if composer.L() returned something other than a
        // ClickAction.
        val onClick = clickAction as ClickAction
        // The second handler checks onEdit through ArgumentsChecker.changedInGroup with its own
        // number instead of composer.g. It then follows the same reuse-or-build rule.
        val handlerChanged = ArgumentsChecker.changedInGroup(392644047, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = AddressResponseNetworkModelCompanion(4, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        CommentInput.CommentInputField(label, value, icon, 30, onClick, onValueChange, composer, 3072)
    }

    /**
     * Same brand field as invoke1, but drawn with FamilyComponents.CommentField and wrapped with
     * ValueDispatcher(16) and IndexedValueHandler(1).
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
        val label = AppResources.getString2(R.string.telrono_ticket_car_brand, composer)
        val value = ticket.carBrand ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_car_leading_icon, composer, 6)
        composer.X(1471405270)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = ValueDispatcher(16, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(1471412900, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = IndexedValueHandler(1, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        FamilyComponents.CommentField(label, value, icon, 30, onClick, onValueChange, composer, 3072)
    }

    /**
     * Shows ticket.comment with the comment icon and passes 50 instead of 30. It otherwise mirrors
     * invoke1 and uses the same handler classes, with arguments 3 and 5.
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
        val label = AppResources.getString2(R.string.telrono_ticket_comment_passenger_car, composer)
        val value = ticket.comment ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_comment, composer, 6)
        composer.X(392660703)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = AttachmentNetworkModelCompanion(3, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(392668206, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = AddressResponseNetworkModelCompanion(5, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        CommentInput.CommentInputField(label, value, icon, 50, onClick, onValueChange, composer, 3072)
    }

    /**
     * Comment counterpart of invoke2: FamilyComponents.CommentField with ValueDispatcher(17) and
     * IndexedValueHandler(2).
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
        val value = ticket.comment ?: ""
        val icon = PainterResources.painterResource(R.drawable.ic_comment, composer, 6)
        composer.X(1471429556)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = ValueDispatcher(17, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(1471437059, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = IndexedValueHandler(2, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        FamilyComponents.CommentField(label, value, icon, 50, onClick, onValueChange, composer, 3072)
    }
}
