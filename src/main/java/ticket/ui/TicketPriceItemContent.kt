/*
 * Supplies one lazy-list row showing the client's price offer from a ClientTruck as a price input
 * with a currency, using one of two render methods picked by variant. Both methods read the label
 * and price, then get a click action and a value handler wrapped around onEdit from composer.L(),
 * or build them and store them through composer.i0. Both draw the same
 * PriceInputs.PriceInputField, because PriceOfferComponents is only an import alias for it.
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
import app.ui4.PriceInputs
import app.ui4.PriceInputs as PriceOfferComponents
import composechecks.ArgumentsChecker
import app.dispatch6.ValueDispatcher
import kz.taksiregion.client.R
import app.rennero.ClientTruck
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class TicketPriceItemContent(
    val priceOffer: ClientTruck,
    val currency: String,
    val onEdit: IntentHandler,
    val variant: Int,
) : ComposeFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Only variant 0 reaches invoke1; every other value, such as 1 or -1, goes to invoke2.
        if (variant != 0) {
            invoke2(p1, p2, p3)
            return
        }
        invoke1(p1, p2, p3)
    }

    fun invoke1(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Any changed value whose bits under mask 17 equal 16, such as 16 or 48, skips drawing via
        // composer.R() when composer.B() is true. Values such as 1 or 17 always draw.
        if ((changed and 17) == 16 && composer.B()) {
            composer.R()
            return
        }
        val label = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, composer)
        // A missing price becomes "", and currency is passed through unchanged.
        val value = priceOffer.price ?: ""
        composer.X(392615741)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        // onEdit is rewrapped into AttachmentNetworkModelCompanion(1, ...) only when composer.g
        // flags it or the stored value is k_2.a. Otherwise the earlier object is reused.
        if (editChanged || clickAction === k_2.a) {
            clickAction = AttachmentNetworkModelCompanion(1, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(392621063, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = AddressResponseNetworkModelCompanion(3, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        PriceInputs.PriceInputField(label, value, currency, onClick, onValueChange, composer, 0)
    }

    /**
     * Differs from invoke1 only in its wrappers, ValueDispatcher(15) and IndexedValueHandler(0),
     * and in the numbers given to composer.X and changedInGroup.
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
        val label = AppResources.getString2(R.string.telrono_ticket_cost_client_price_offer, composer)
        val value = priceOffer.price ?: ""
        composer.X(1471384594)
        val editChanged = composer.g(onEdit)
        var clickAction = composer.L()
        if (editChanged || clickAction === k_2.a) {
            clickAction = ValueDispatcher(15, onEdit)
            composer.i0(clickAction)
        }
        val onClick = clickAction as ClickAction
        val handlerChanged = ArgumentsChecker.changedInGroup(1471389916, composer, onEdit, false)
        var valueHandler = composer.L()
        if (handlerChanged || valueHandler === k_2.a) {
            valueHandler = IndexedValueHandler(0, onEdit)
            composer.i0(valueHandler)
        }
        val onValueChange = valueHandler as IntentHandler
        composer.p(false)
        PriceOfferComponents.PriceInputField(label, value, currency, onClick, onValueChange, composer, 0)
    }
}
