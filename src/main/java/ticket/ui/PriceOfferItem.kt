/*
 * Renders the client price-offer entry as a three-argument function value. invoke reads item.price
 * and a title string, then passes both with scrollState to PriceInputs.PriceInputField, along with
 * two handlers built around onClick. The handlers are kept across calls and rebuilt only when
 * onClick changes or no usable value is stored. PriceOfferInputs is an import alias of
 * PriceInputs, so both variant branches call the same function and differ only in handler classes
 * and integer keys.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.c
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.v0_2
import app.callbacks.ValueCallback
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import app.rennero.ClientCargo
import app.telrono.ActionCallback
import app.ui4.PriceInputs
import app.ui4.PriceInputs as PriceOfferInputs
import app.ui4.yd_2
import helpers.ArgumentsChecker
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3

/**
 * Lazy list item showing the client's price offer input; [variant] selects
 * which input field and callbacks are used.
 */
class PriceOfferItem(
    @JvmField val item: ClientCargo,
    @JvmField val scrollState: String,
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is ignored. composerArg must be a Composer and changedArg a Number, or the casts
     * throw; every path returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With changed = 0x10 the masked value is 16 and the outcome depends on
                // composer.B(). With 0x11 it masks to 17, so the input is always reached.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val title = yd_2.c(R.string.telrono_ticket_cost_client_price_offer, composer)
                    val priceOffer = item.price
                    // A null item.price becomes an empty string.
                    val value = priceOffer ?: ""
                    composer.X(-1420088128)
                    val clickChanged = composer.g(onClick)
                    var clickHandler = composer.L()
                    val emptyValue: v0_2 = androidx.compose.runtime.k_2.a
                    // The stored ActionCallback is reused unless onClick changed or L() returned
                    // the k_2.a sentinel.
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = ActionCallback(24, onClick)
                        composer.i0(clickHandler)
                    }
                    val clickCallback = clickHandler as Function0<Any?>
                    // The second handler's rebuild is decided by changedInNewGroup on the same
                    // onClick, with its own key.
                    val valueChanged = ArgumentsChecker.changedInNewGroup(-1420082806, composer, onClick, false)
                    var valueHandler = composer.L()
                    if (valueChanged || valueHandler === emptyValue) {
                        valueHandler = ValueCallback(26, onClick)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    // scrollState is passed through unchanged. The last argument is 0 here, while
                    // the cargo comment input gets 3072.
                    PriceInputs.PriceInputField(title, value, scrollState, clickCallback, valueCallback, composer, 0)
                }
            }
            else -> {
                // This branch is used for every variant other than 0. ValueDispatcher(8) and
                // MappedCallback(23) replace ActionCallback and ValueCallback, and X and
                // changedInNewGroup get their own keys.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val title = yd_2.c(R.string.telrono_ticket_cost_client_price_offer, composer)
                    val priceOffer = item.price
                    val value = priceOffer ?: ""
                    composer.X(-341319275)
                    val clickChanged = composer.g(onClick)
                    var clickHandler = composer.L()
                    val emptyValue: v0_2 = androidx.compose.runtime.k_2.a
                    if (clickChanged || clickHandler === emptyValue) {
                        clickHandler = ValueDispatcher(8, onClick)
                        composer.i0(clickHandler)
                    }
                    val clickCallback = clickHandler as Function0<Any?>
                    val valueChanged = ArgumentsChecker.changedInNewGroup(-341313953, composer, onClick, false)
                    var valueHandler = composer.L()
                    if (valueChanged || valueHandler === emptyValue) {
                        valueHandler = MappedCallback(23, onClick)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    // Through the alias this is the same PriceInputField call as in variant 0,
                    // with identical arguments apart from the two handlers.
                    PriceOfferInputs.PriceInputField(title, value, scrollState, clickCallback, valueCallback, composer, 0)
                }
            }
        }
        return Unit
    }
}
