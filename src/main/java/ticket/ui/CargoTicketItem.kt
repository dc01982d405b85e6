/*
 * Builds, through a Composer, one price input for a DriverCargo from a localized title, the
 * ticket's price (an empty string when null), the placeholder and two callbacks that wrap
 * onChange. Kind 0 and every other kind run the same steps. They differ only in group keys and in
 * which classes wrap onChange. OfferInputs is an import alias of PriceInputs, so both branches
 * reach the same PriceInputField. Each callback is taken from n.L() and is replaced, then passed
 * to n.i0, when a change check is true or the read value is identical to k_2.a.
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
import app.ui4.PriceInputs as OfferInputs
import app.ui4.PriceInputs
import app.dispatch6.ValueDispatcher
import groups.GroupChanges
import app.rennero.DriverCargo

import kz.taksiregion.client.R
import androidx.compose.runtime.Composer

/**
 * List item with the driver's cargo price input; [kind] picks the input variant.
 */
class CargoTicketItem(
    val ticket: DriverCargo,
    val placeholder: String,
    val onChange: (Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is unused. p2 must be a Composer and p3 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0, such as 1 or -1, takes the else branch.
        when (kind) {
            0 -> {
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                // Skipped only when bit 4 of p3 is set, bit 0 is clear and n.B() is true.
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_cost_driver_price_for_cargo, n)
                    // A null price becomes the empty string before it reaches PriceInputField.
                    val value = ticket.price ?: ""
                    n.X(1497680550)
                    val flag = n.g(onChange)
                    val item2 = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    // Either a true n.g(onChange) or a read value identical to k_2.a builds a new
                    // EnumActionDispatcher; otherwise the value from n.L() is reused as it is.
                    val flag2 = flag || item2 === empty
                    var result = item2
                    if (flag2) {
                        val aInput: () -> Any? = EnumActionDispatcher(4, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    // The second callback's check comes from GroupChanges.replaceGroupAndCheck
                    // with its own key and onChange, not from n.g.
                    val aInput2 = GroupChanges.replaceGroupAndCheck(1497686153, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = InputForwarder(6, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    // n.p(false) follows both callbacks and comes before the field is drawn.
                    n.p(false)
                    // The casts assume that whatever n.L() returned has the callback's function
                    // type; 0 goes as the final argument.
                    PriceInputs.PriceInputField(title, value, placeholder, result as () -> Any?, result2 as (Any?) -> Any?, n, 0)
                }
            }
            else -> {
                val n = p2 as Composer; val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && n.B()) {
                    n.R()
                } else {
                    val title = AppResources.getString(R.string.telrono_ticket_cost_driver_price_for_cargo, n)
                    val value = ticket.price ?: ""
                    n.X(-1718517893)
                    val flag = n.g(onChange)
                    val item = n.L()
                    val empty = androidx.compose.runtime.k_2.a
                    val flag2 = flag || item === empty
                    var result = item
                    if (flag2) {
                        // Here ValueDispatcher with 18 and ActionForwarder with 3 wrap onChange,
                        // in place of EnumActionDispatcher with 4 and InputForwarder with 6.
                        val aInput: () -> Any? = ValueDispatcher(18, onChange)
                        n.i0(aInput)
                        result = aInput
                    }
                    val aInput2 = GroupChanges.replaceGroupAndCheck(-1718512290, n, onChange, false)
                    val item3 = n.L()
                    val flag3 = aInput2 || item3 === empty
                    var result2 = item3
                    if (flag3) {
                        val onAction: (Any?) -> Any? = ActionForwarder(3, onChange)
                        n.i0(onAction)
                        result2 = onAction
                    }
                    n.p(false)
                    OfferInputs.PriceInputField(title, value, placeholder, result as () -> Any?, result2 as (Any?) -> Any?, n, 0)
                }
            }
        }
        // Unit is returned for every kind, including the skipped case.
        return Unit
    }
}
