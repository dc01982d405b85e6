/*
 * Renders the client's price offer field for a ticket as a three-argument composable lambda, with
 * the caller passing the composer and change flags through invoke. Each composing call reads the
 * localized label and the ticket's price, builds or reuses two callbacks that wrap onAction, and
 * passes them with currency to PriceInput. A callback is rebuilt only when its change check on
 * onAction is true or the stored value is the k_2.a sentinel. kind picks one of four branches that
 * differ only in group keys and the integer codes given to the callback wrappers.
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

import app.ui4.PriceInputs.PriceInputField as PriceInput

import kz.taksiregion.client.R

import tf0.ClickAction
import tf0.ComposeFunction3
import tf0.IntentHandler

import ticket.ui.InputForwarder

import uh0.ArgumentsChecker
import androidx.compose.runtime.Composer

/**
 * Lazy list item with the client's price offer input. [kind] selects the
 * callbacks and group keys used for the item.
 */
class PriceOfferItem(
    val ticket: ClientBrameLinUiModel,
    val currency: String,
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
        // Only bits 0x01 and 0x10 of changed are tested below: changed = 0x10 masks to 0x10, so
        // the result of B() decides, while 0x11 or 0x00 mask to something else and always compose.
        val changed = (p3 as Number).toInt()
        // Kinds 0, 1 and 2 have their own branches; every other value, negatives included, takes
        // the else branch.
        when (kind) {
            0 -> {
                // Composes unless nothing changed and the composer can skip
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, current)
                    // A null price is shown as an empty field instead of failing.
                    val value2 = ticket.price ?: ""
                    // X is paired with the p(false) call below, and both cached callbacks are
                    // produced between the two calls.
                    current.X(-1689579255)
                    val value3 = onAction
                    // The Boolean from g(onAction) is one of the two conditions for rebuilding the
                    // first callback.
                    val value4 = current.g(value3)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    // A new dispatcher is created and passed to i0 only when g flagged onAction or
                    // L returned the k_2.a sentinel; otherwise the instance from L is reused.
                    if (value4 || it === g2) {
                        it = FilterIntentDispatcher(3, value3)
                        current.i0(it)
                    }
                    val value5 = it as ClickAction
                    // The second callback checks onAction through ArgumentsChecker.changedInGroup
                    // with its own key instead of g, and follows the same sentinel rule.
                    val value6 = ArgumentsChecker.changedInGroup(-1689573933, current, value3, false)
                    var it2 = current.L()
                    if (value6 || it2 === g2) {
                        it2 = InputForwarder(26, value3)
                        current.i0(it2)
                    }
                    current.p(false)
                    // it2 is cast to IntentHandler here, so a stored value of another type throws
                    // ClassCastException.
                    PriceInput(value, value2, currency, value5, it2 as IntentHandler, current, 0)
                } else {
                    // Reached only when changed masks to exactly 0x10 and B() is true; no strings
                    // or callbacks are read or built in this pass.
                    current.R()
                }
            }
            1 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, current)
                    val value2 = ticket.price ?: ""
                    current.X(-1314888577)
                    val value3 = onAction
                    val value4 = current.g(value3)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value4 || it === g2) {
                        it = FilterIntentDispatcher(6, value3)
                        current.i0(it)
                    }
                    val value5 = it as ClickAction
                    val value6 = ArgumentsChecker.changedInGroup(-1314883255, current, value3, false)
                    var it2 = current.L()
                    if (value6 || it2 === g2) {
                        it2 = InputForwarder(28, value3)
                        current.i0(it2)
                    }
                    current.p(false)
                    PriceInput(value, value2, currency, value5, it2 as IntentHandler, current, 0)
                } else {
                    current.R()
                }
            }
            2 -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, current)
                    val value2 = ticket.price ?: ""
                    current.X(1410347883)
                    val value3 = onAction
                    val value4 = current.g(value3)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value4 || it === g2) {
                        it = FilterIntentDispatcher(9, value3)
                        current.i0(it)
                    }
                    val value5 = it as ClickAction
                    val value6 = ArgumentsChecker.changedInGroup(1410353205, current, value3, false)
                    var it2 = current.L()
                    if (value6 || it2 === g2) {
                        // Kinds 2 and above use MappedCallback for the second callback instead of
                        // InputForwarder, with a different first argument in each branch.
                        it2 = MappedCallback(0, value3)
                        current.i0(it2)
                    }
                    current.p(false)
                    PriceInput(value, value2, currency, value5, it2 as IntentHandler, current, 0)
                } else {
                    current.R()
                }
            }
            else -> {
                if ((changed and 0x11) != 0x10 || !current.B()) {
                    val value = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, current)
                    val value2 = ticket.price ?: ""
                    current.X(123124614)
                    val value3 = onAction
                    val value4 = current.g(value3)
                    var it = current.L()
                    val g2 = androidx.compose.runtime.k_2.a
                    if (value4 || it === g2) {
                        it = FilterIntentDispatcher(12, value3)
                        current.i0(it)
                    }
                    val value5 = it as ClickAction
                    val value6 = ArgumentsChecker.changedInGroup(123129936, current, value3, false)
                    var it2 = current.L()
                    if (value6 || it2 === g2) {
                        it2 = MappedCallback(3, value3)
                        current.i0(it2)
                    }
                    current.p(false)
                    PriceInput(value, value2, currency, value5, it2 as IntentHandler, current, 0)
                } else {
                    current.R()
                }
            }
        }
        // Unit is returned for every kind, including the skipped path.
        return Unit
    }
}
