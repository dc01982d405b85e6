package app.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.family.BrandedFamilyOption
import app.family.Family
import app.family.FamilyOption
import kotlinx.coroutines.CoroutineScope
import kz.taksiregion.client.R

/**
 * The payment row's effect: writes the title and icon of [payment] into the row's states (family
 * account with its name, a card under its name with its brand's icon, cash otherwise).
 */
class PaymentEffect(
    val payment: FamilyOption,
    val context: Context,
    val title: MutableState<String>,
    val icon: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    /** The form the row builds it in: the states, and the coroutine's completion (unused). */
    constructor(
        payment: FamilyOption,
        context: Context,
        title: MutableState<String>,
        icon: MutableState<Int>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(payment, context, title, icon)

    override suspend fun invoke(scope: CoroutineScope) {
        when (val option = payment) {
            is Family -> {
                val label = context.getString(R.string.payment_family_account)
                title.value = if (option.name.isEmpty()) label else "$label ${option.name}"
                icon.value = R.drawable.ic_family
            }

            is BrandedFamilyOption -> {
                title.value = option.name.ifEmpty { context.getString(R.string.map_card) }
                icon.value = when (option.brand) {
                    MirBrand -> R.drawable.ic_mir
                    VisaBrand -> R.drawable.ic_visa
                    MastercardBrand -> R.drawable.ic_mastercard
                    MaestroBrand -> R.drawable.ic_maestro
                    UnknownCardBrand -> R.drawable.ic_card_nums
                }
            }

            else -> {
                title.value = context.getString(R.string.payment_cash)
                icon.value = R.drawable.ic_payment_cash
            }
        }
    }
}
