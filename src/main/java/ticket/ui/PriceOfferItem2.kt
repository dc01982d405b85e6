/*
 * Renders the price offer field for a passenger ticket, taking its price from a ClientPassenger,
 * as a three-argument composable function whose branch is chosen by kind. Each branch reads the
 * label string and price, then takes a click action and an input handler from the composer, each
 * wrapping onClick. A handler is rebuilt only when its change check is true or the composer
 * returns the empty marker, otherwise it is reused. Both branches call the same PriceInputField,
 * since PriceInputsOutlined is only an alias of PriceInputs. In kind 0 the input handler is
 * InputForwarder from this package, so typed text goes through it before reaching onClick.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.compose.ClickAction
import app.compose.ComposeFunction3
import app.compose.IntentHandler
import app.fenralia.ComposerGroups
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import app.rennero.ClientPassenger
import app.telrono.TelronoAction
import app.ui4.AppResources
import app.ui4.PriceInputs
import app.ui4.PriceInputs as PriceInputsOutlined
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer

/**
 * ticket supplies the price, unit is passed through to the field, and kind is compared only with
 * 0.
 */
class PriceOfferItem2(
    val ticket: ClientPassenger,
    val unit: String,
    val onClick: IntentHandler,
    val kind: Int,
) : ComposeFunction3 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as Composer
                // The body runs when p2 masked with 17 is not 16, or when p.B() returns false; for
                // p2 = 16 with p.B() true, only p.R() runs.
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_cost_client_price_offer, p)
                    // A null price is shown as an empty string.
                    val price = ticket.price ?: ""
                    p.X(729576610)
                    // The remembered callbacks are rebuilt only when the handler changed
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    // A stored value identical to empty counts as not yet created, so a new
                    // TelronoAction(28) is stored even for an unchanged onClick.
                    if (changed || clickAction === empty) {
                        clickAction = TelronoAction(28, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    // The input handler is checked through ComposerGroups.nextGroupChanged with a
                    // separate key rather than p.g.
                    val handlerChanged = ComposerGroups.nextGroupChanged(729581932, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        // InputForwarder with kind 0 wraps every typed string as
                        // ScreenLabelAction(CityLabel(text)) and calls onClick with no filtering,
                        // so typing "1500" sends that text unchanged and a cleared field sends "".
                        handler = InputForwarder(0, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    // Closes the pair opened by p.X after both handler lookups.
                    p.p(false)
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
                // Same flow as kind 0, but ValueDispatcher(12) serves as the click action and
                // MappedCallback(27) as the input handler.
                val p = p1 as Composer
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_cost_client_price_offer, p)
                    val price = ticket.price ?: ""
                    p.X(1274099447)
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (changed || clickAction === empty) {
                        clickAction = ValueDispatcher(12, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    val handlerChanged = ComposerGroups.nextGroupChanged(1274104769, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        handler = MappedCallback(27, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    p.p(false)
                    // Through the alias this calls the same PriceInputField as kind 0 with
                    // identical arguments apart from the two handlers.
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
