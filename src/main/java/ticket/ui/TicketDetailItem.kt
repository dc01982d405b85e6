/*
 * Builds, through a Composer, one text input for a DriverCargo that shows either its car brand or
 * its comment, with a matching localized title and leading icon and an empty string in place of
 * null. Kinds 0 and 1 render through TicketCommentInput.CommentInputField, reached by the alias
 * CommentInput, with EnumActionDispatcher and InputForwarder wrapping onChange. Kind 2 and every
 * other kind render through FamilyComponents.CommentField, with ValueDispatcher and
 * ActionForwarder. The car brand branches pass 30 as the fourth argument and the comment branches
 * pass 50. Each branch reads both callbacks from n.L() and builds new ones, stored with n.i0, only
 * when a change check is true or the read value is identical to k_2.a.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p

import actions.ActionForwarder
import app.ui4.AppResources
import app.ui4.TicketCommentInput as CommentInput
import app.ui4.FamilyComponents
import app.ui4.PainterResources
import app.dispatch6.ValueDispatcher
import groups.GroupChanges
import app.rennero.DriverCargo

import kz.taksiregion.client.R
import androidx.compose.runtime.Composer

/**
 * List item with the car brand or comment input; [kind] picks field and variant.
 */
class TicketDetailItem(
    val ticket: DriverCargo,
    val onChange: (Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 3 or any value outside 0 to 2, such as -1, lands in the else branch and renders the
        // comment through FamilyComponents.
        when (kind) {
            0 -> {
                // p1 is unused. p2 must be a Composer and p3 a Number, or the casts throw.
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                // Skipped only when bit 4 of p3 is set, bit 0 is clear and n.B() is true.
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_car_brand, n)
                    // A null carBrand gives the empty string, so the field receives a String in
                    // this branch.
                    val value = ticket.carBrand ?: ""
                    // The drawable is resolved through PainterResources with 6 as its last
                    // argument; the comment branches make the same call with their own icon.
                    val painter = PainterResources.getPainter(R.drawable.ic_car_leading_icon, n, 6)
                    n.X(1497701569)
                    val flag = n.g(onChange)
                    val item2 = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    // A new EnumActionDispatcher is built only when n.g(onChange) is true or the
                    // value from n.L() is identical to k_2.a; otherwise the earlier one is reused.
                    val flag2 = flag || item2 === empty
                    var result = item2
                    if (flag2) {
                        val aInput: () -> Any? = EnumActionDispatcher(5, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    // The second callback's check comes from replaceGroupAndCheck with the group
                    // key and onChange, and it then joins the same k_2.a identity test.
                    val aInput2 = GroupChanges.replaceGroupAndCheck(1497709199, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = InputForwarder(7, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    n.p(false)
                    // 3072 goes as the last argument here and in every other branch of this class.
                    CommentInput.CommentInputField(title, value, painter, 30, result as () -> Any?, result2 as (Any?) -> Any?, n, 3072)
                }
            }
            1 -> {
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                // For example, p3 = 16 with n.B() true runs only n.R(), while p3 = 17 or 0 builds
                // the comment field whatever n.B() returns.
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_comment_default, n)
                    // The comment branches read ticket.comment instead of carBrand and use the
                    // same null-to-empty rule.
                    val value = ticket.comment ?: ""
                    val painter = PainterResources.getPainter(R.drawable.ic_comment, n, 6)
                    n.X(1497725663)
                    val flag = n.g(onChange)
                    val item2 = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    val flag2 = flag || item2 === empty
                    var result = item2
                    if (flag2) {
                        // Kind numbers differ per field: 5 and 7 for car brand, 6 and 8 for
                        // comment, passed to EnumActionDispatcher and InputForwarder along with
                        // onChange.
                        val aInput: () -> Any? = EnumActionDispatcher(6, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    val aInput2 = GroupChanges.replaceGroupAndCheck(1497733166, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = InputForwarder(8, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    n.p(false)
                    CommentInput.CommentInputField(title, value, painter, 50, result as () -> Any?, result2 as (Any?) -> Any?, n, 3072)
                }
            }
            2 -> {
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_car_brand, n)
                    val value = ticket.carBrand ?: ""
                    val painter = PainterResources.getPainter(R.drawable.ic_car_leading_icon, n, 6)
                    n.X(-1718496874)
                    val flag = n.g(onChange)
                    val item2 = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    val flag2 = flag || item2 === empty
                    var result = item2
                    if (flag2) {
                        // From kind 2 on, ValueDispatcher with 19 or 20 and ActionForwarder with 4
                        // or 5 replace the earlier wrapper classes.
                        val aInput: () -> Any? = ValueDispatcher(19, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    val aInput2 = GroupChanges.replaceGroupAndCheck(-1718489244, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = ActionForwarder(4, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    n.p(false)
                    // FamilyComponents.CommentField is called with the same arguments in the same
                    // order as CommentInputField in kind 0, so only the receiving object changes.
                    FamilyComponents.CommentField(title, value, painter, 30, result as () -> Any?, result2 as (Any?) -> Any?, n, 3072)
                }
            }
            else -> {
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_comment_default, n)
                    val value = ticket.comment ?: ""
                    val painter = PainterResources.getPainter(R.drawable.ic_comment, n, 6)
                    n.X(-1718472780)
                    val flag = n.g(onChange)
                    val item = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    val flag2 = flag || item === empty
                    var result = item
                    if (flag2) {
                        val aInput: () -> Any? = ValueDispatcher(20, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    val aInput2 = GroupChanges.replaceGroupAndCheck(-1718465277, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = ActionForwarder(5, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    n.p(false)
                    FamilyComponents.CommentField(title, value, painter, 50, result as () -> Any?, result2 as (Any?) -> Any?, n, 3072)
                }
            }
        }
        // Unit is returned whichever branch ran, including when n.R() was taken.
        return Unit
    }
}
