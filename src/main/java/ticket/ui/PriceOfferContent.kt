/*
 * Renders the client's price offer field as a three-argument composable function with two branches
 * chosen by kind. Each branch reads the label string and the ticket's price. It then takes a click
 * action and an input handler from the composer, each wrapping onClick, and passes them to
 * PriceInputField with the given unit. A handler is rebuilt only when its change check is true or
 * the composer returns the empty marker. PriceInputsOutlined is an import alias of PriceInputs, so
 * both branches call the same function and differ only in group keys and handler types.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.callbacks.ValueCallback
import app.compose.ClickAction
import app.compose.ComposeFunction3
import app.compose.IntentHandler
import app.fenralia.ComposerGroups
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import app.rennero.ClientPackage
import app.telrono.TelronoAction
import app.ui4.AppResources
import app.ui4.PriceInputs
import app.ui4.PriceInputs as PriceInputsOutlined
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer

/**
 * ticket supplies the price text, unit is passed straight to the field, and any kind other than 0
 * takes the else branch.
 */
class PriceOfferContent(
    val ticket: ClientPackage,
    val unit: String,
    val onClick: IntentHandler,
    val kind: Int,
) : ComposeFunction3 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as Composer
                // With p2 = 17 the masked value is 17 and the body runs; with p2 = 16 it is 16,
                // and the body then runs only if p.B() returns false, otherwise only p.R() is
                // called.
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_cost_client_price_offer, p)
                    // A null price becomes an empty string.
                    val price = ticket.price ?: ""
                    p.X(-28451146)
                    // The remembered callbacks are rebuilt only when the handler changed
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    // A stored value identical to empty counts as not yet created. A new
                    // TelronoAction is then built and stored even when onClick is unchanged.
                    if (changed || clickAction === empty) {
                        clickAction = TelronoAction(26, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    // The input handler's change check uses ComposerGroups.nextGroupChanged with
                    // its own key, and its result plays the same role as changed above.
                    val handlerChanged = ComposerGroups.nextGroupChanged(-28445824, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        handler = ValueCallback(28, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    // Closes the pair opened by p.X, so both handler lookups stay between the two
                    // calls in every composition.
                    p.p(false)
                    // There is no icon here, unlike the comment field, and the final argument is 0
                    // rather than 3072.
                    PriceInputs.PriceInputField(
                        label,
                        price,
                        unit,
                        click,
                        input,
                        p,
                        0
                    )
                } else {
                    p.R()
                }
            }

            else -> {
                // Same flow as kind 0, but ValueDispatcher(10) serves as the click action and
                // MappedCallback(25) as the input handler.
                val p = p1 as Composer
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_cost_client_price_offer, p)
                    val price = ticket.price ?: ""
                    p.X(1581052491)
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (changed || clickAction === empty) {
                        clickAction = ValueDispatcher(10, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    val handlerChanged = ComposerGroups.nextGroupChanged(1581057813, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        handler = MappedCallback(25, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    p.p(false)
                    // This is the same PriceInputs.PriceInputField as in kind 0, reached through
                    // the alias, with identical arguments apart from the handlers.
                    PriceInputsOutlined.PriceInputField(
                        label,
                        price,
                        unit,
                        click,
                        input,
                        p,
                        0
                    )
                } else {
                    p.R()
                }
            }
        }
        // Unit is returned on every path.
        return Unit
    }

}
