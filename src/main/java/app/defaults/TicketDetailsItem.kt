/*
 * Renders one ticket-detail input, chosen by kind, as a three-argument composable lambda. Kinds 0
 * and 1 and every value outside 0 to 4 show a CommentField with the cargo flag and attachment
 * count, kind 3 a plain comment field, kind 4 a car brand field, and kind 2 a SeatsInput. Each
 * composing branch reads its label and ticket value, replacing null with an empty string, then
 * builds or reuses callbacks that wrap onAction. A callback is rebuilt only when its change check
 * on onAction is true or the stored value is the k_2.a sentinel. Branches with attachments cache
 * three callbacks; the others cache two.
 */
package app.defaults

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p

import app.ticket.ClientBrameLinUiModel

import app.ui.filter.FilterIntentDispatcher

import app.ui4.AppResources
import app.ui4.PainterResources

import app.ui.fields.CommentField
import app.ui5.SeatsInput

import kz.taksiregion.client.R

import tf0.ClickAction
import tf0.ComposeFunction3
import tf0.IntentHandler

import ticket.ui.InputForwarder

import uh0.ArgumentsChecker
import androidx.compose.runtime.Composer

/**
 * Lazy list item with one of the ticket detail inputs (comment, seats or
 * car brand), chosen by [kind].
 */
class TicketDetailsItem(
    val ticket: ClientBrameLinUiModel,
    val onAction: IntentHandler,
    val kind: Int
) : ComposeFunction3 {

    /**
     * p1 is never read. p2 must be a Composer and p3 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both casts run before kind is checked, so wrong argument types fail the same way for
        // every kind.
        val current = p2 as Composer
        // Only bits 0x01 and 0x10 are tested: changed = 0x10 lets B() decide whether to skip,
        // while 0x11 or 0x00 always compose.
        val changed = (p3 as Number).toInt()
        // Kinds 0 to 4 have their own branches; every other value, negatives included, takes the
        // else branch.
        when (kind) {
            0 -> {
                // Composes unless nothing changed and the composer can skip
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_comment_cargo, current)
                    val value2 = ticket.comment ?: ""
                    // The label, comment and painter are read on every composing pass, whether or
                    // not the callbacks below are reused.
                    val value3 = PainterResources.painterResource(R.drawable.ic_comment, current, 6)
                    val value4 = ticket.isCargo
                    // With no attachments list the size stays null, and that null is passed on to
                    // CommentField as is, not turned into 0.
                    val value5 = ticket.attachments?.size
                    current.X(-1689558805)
                    val value6 = onAction
                    val value7 = current.g(value6)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    // A new dispatcher is created and passed to i0 only when g flagged onAction or
                    // L returned the k_2.a sentinel; otherwise the instance from L is reused.
                    if (value7 || it === g2) {
                        it = FilterIntentDispatcher(4, value6)
                        current.i0(it)
                    }
                    val value8 = it as ClickAction
                    // The second callback checks onAction through ArgumentsChecker.changedInGroup
                    // with its own key and follows the same sentinel rule.
                    val value9 = ArgumentsChecker.changedInGroup(-1689549094, current, value6, false)
                    var it2 = current.L()
                    if (value9 || it2 === g2) {
                        it2 = InputForwarder(27, value6)
                        current.i0(it2)
                    }
                    val value10 = it2 as IntentHandler
                    // The third callback, a ClickAction, has a separate key and is rebuilt under
                    // the same two conditions.
                    val value11 = ArgumentsChecker.changedInGroup(-1689541461, current, value6, false)
                    var it3 = current.L()
                    if (value11 || it3 === g2) {
                        it3 = FilterIntentDispatcher(5, value6)
                        current.i0(it3)
                    }
                    current.p(false)
                    // The cargo flag, attachment count and all three callbacks go to CommentField
                    // together with a fixed 50, while the car brand branch passes 30 in that
                    // position.
                    CommentField(value, value2, value3, 50, value4, value8, value10, it3 as ClickAction, false, value5, current, 100666368, 0)
                } else {
                    // Reached only when changed masks to exactly 0x10 and B() is true; nothing is
                    // read or built in this pass.
                    current.R()
                }
            }
            1 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    // Matches kind 0 except for the package label, group keys and dispatcher
                    // codes.
                    val value = AppResources.getString2(R.string.telrono_ticket_comment_package, current)
                    val value2 = ticket.comment ?: ""
                    val value3 = PainterResources.painterResource(R.drawable.ic_comment, current, 6)
                    val value4 = ticket.isCargo
                    val value5 = ticket.attachments?.size
                    current.X(-1314868063)
                    val value6 = onAction
                    val value7 = current.g(value6)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value7 || it === g2) {
                        it = FilterIntentDispatcher(7, value6)
                        current.i0(it)
                    }
                    val value8 = it as ClickAction
                    val value9 = ArgumentsChecker.changedInGroup(-1314860560, current, value6, false)
                    var it2 = current.L()
                    if (value9 || it2 === g2) {
                        it2 = InputForwarder(29, value6)
                        current.i0(it2)
                    }
                    val value10 = it2 as IntentHandler
                    val value11 = ArgumentsChecker.changedInGroup(-1314850719, current, value6, false)
                    var it3 = current.L()
                    if (value11 || it3 === g2) {
                        it3 = FilterIntentDispatcher(8, value6)
                        current.i0(it3)
                    }
                    current.p(false)
                    CommentField(value, value2, value3, 50, value4, value8, value10, it3 as ClickAction, false, value5, current, 100666368, 0)
                } else {
                    current.R()
                }
            }
            2 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_number_of_seats, current)
                    // The seat count goes through toString, so 3 shows as "3" and a null count
                    // shows as an empty field.
                    val value2 = ticket.seatsCount?.toString() ?: ""
                    current.X(1410366347)
                    val value3 = onAction
                    val value4 = current.g(value3)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value4 || it === g2) {
                        it = FilterIntentDispatcher(10, value3)
                        current.i0(it)
                    }
                    val value5 = it as ClickAction
                    val value6 = ArgumentsChecker.changedInGroup(1410371626, current, value3, false)
                    var it2 = current.L()
                    if (value6 || it2 === g2) {
                        it2 = MappedCallback(1, value3)
                        current.i0(it2)
                    }
                    current.p(false)
                    // SeatsInput gets only two callbacks, so this branch caches no third one.
                    SeatsInput(value, value2, value5, it2 as IntentHandler, current, 0)
                } else {
                    current.R()
                }
            }
            3 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_comment_passenger_car, current)
                    // This branch reads only the comment; isCargo and the attachment count are not
                    // used, and CommentField gets false and null in their places.
                    val value2 = ticket.comment
                    val value3 = value2 ?: ""
                    val value4 = PainterResources.painterResource(R.drawable.ic_comment, current, 6)
                    current.X(1410385677)
                    val value5 = onAction
                    val value6 = current.g(value5)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value6 || it === g2) {
                        it = FilterIntentDispatcher(11, value5)
                        current.i0(it)
                    }
                    val value7 = it as ClickAction
                    val value8 = ArgumentsChecker.changedInGroup(1410393180, current, value5, false)
                    var it2 = current.L()
                    if (value8 || it2 === g2) {
                        it2 = MappedCallback(2, value5)
                        current.i0(it2)
                    }
                    current.p(false)
                    // The null after the second callback takes the place of the third callback
                    // used by the attachment branches, and the trailing 3072 and 912 differ from
                    // their 100666368 and 0.
                    CommentField(value, value3, value4, 50, false, value7, it2 as IntentHandler, null, false, null, current, 3072, 912)
                } else {
                    current.R()
                }
            }
            4 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_car_brand, current)
                    val value2 = ticket.carBrand
                    // A missing car brand becomes an empty string; this branch uses the car icon
                    // instead of the comment icon.
                    val value3 = value2 ?: ""
                    val value4 = PainterResources.painterResource(R.drawable.ic_car_leading_icon, current, 6)
                    current.X(123145258)
                    val value5 = onAction
                    val value6 = current.g(value5)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value6 || it === g2) {
                        it = FilterIntentDispatcher(13, value5)
                        current.i0(it)
                    }
                    val value7 = it as ClickAction
                    val value8 = ArgumentsChecker.changedInGroup(123152888, current, value5, false)
                    var it2 = current.L()
                    if (value8 || it2 === g2) {
                        it2 = MappedCallback(4, value5)
                        current.i0(it2)
                    }
                    current.p(false)
                    CommentField(value, value3, value4, 30, false, value7, it2 as IntentHandler, null, false, null, current, 3072, 912)
                } else {
                    current.R()
                }
            }
            else -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    // The else branch has the same structure as kind 0, with three cached
                    // callbacks, but uses the passenger car label.
                    val value = AppResources.getString2(R.string.telrono_ticket_comment_passenger_car, current)
                    val value2 = ticket.comment ?: ""
                    val value3 = PainterResources.painterResource(R.drawable.ic_comment, current, 6)
                    val value4 = ticket.isCargo
                    val value5 = ticket.attachments?.size
                    current.X(123169512)
                    val value6 = onAction
                    val value7 = current.g(value6)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value7 || it === g2) {
                        it = FilterIntentDispatcher(14, value6)
                        current.i0(it)
                    }
                    val value8 = it as ClickAction
                    val value9 = ArgumentsChecker.changedInGroup(123177015, current, value6, false)
                    var it2 = current.L()
                    if (value9 || it2 === g2) {
                        // The second callback here is a MappedCallback, whereas kinds 0 and 1 use
                        // InputForwarder in this position.
                        it2 = MappedCallback(5, value6)
                        current.i0(it2)
                    }
                    val value10 = it2 as IntentHandler
                    val value11 = ArgumentsChecker.changedInGroup(123186856, current, value6, false)
                    var it3 = current.L()
                    if (value11 || it3 === g2) {
                        it3 = FilterIntentDispatcher(15, value6)
                        current.i0(it3)
                    }
                    current.p(false)
                    // The argument layout matches kinds 0 and 1, so any change to CommentField's
                    // parameters has to be made in all three calls.
                    CommentField(value, value2, value3, 50, value4, value8, value10, it3 as ClickAction, false, value5, current, 100666368, 0)
                } else {
                    current.R()
                }
            }
        }
        // Unit is returned for every kind, including the skipped path.
        return Unit
    }
}
