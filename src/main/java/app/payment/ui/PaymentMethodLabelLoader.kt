/*
 * Writes a label and an icon resource for a payment method into two Compose states, choosing them
 * by the method's type; each matched branch writes both states.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.runtime.R
import androidx.compose.runtime.MutableState
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.history.CardPayment
import app.history.CashPayment
import app.history.ContractorPayment
import app.history.FamilyPayment
import app.ui4.PaymentMethod
import kz.taksiregion.client.R

internal fun PaymentMethod.loadLabel(
    context: Context,
    labelState: MutableState<String>,
    iconState: MutableState<Int>,
) {
    // A receiver that matches none of these four types leaves both states as they were.
    when (this) {
        is FamilyPayment -> {
            labelState.value = context.getString(R.string.family_account_title)
            iconState.value = R.drawable.ic_family
        }

        is CardPayment -> {
            // A card without a name gets the generic card string.
            labelState.value = this.name ?: context.getString(R.string.map_card)
            iconState.value = when (this.cardType) {
                MirBrand -> R.drawable.ic_mir
                VisaBrand -> R.drawable.ic_visa
                MastercardBrand -> R.drawable.ic_mastercard
                MaestroBrand -> R.drawable.ic_maestro
                UnknownCardBrand -> R.drawable.ic_card_nums
                // A card with no brand shows the same icon as an unknown brand.
                null -> R.drawable.ic_card_nums
            }
        }

        is CashPayment -> {
            labelState.value = context.getString(R.string.payment_cash)
            iconState.value = R.drawable.ic_cash
        }

        is ContractorPayment -> {
            // Only an empty name falls back to the corporate account string; a blank name is kept.
            labelState.value = this.name.ifEmpty {
                context.getString(R.string.payment_corporate_account)
            }
            iconState.value = R.drawable.ic_suitcase
        }
    }
}
