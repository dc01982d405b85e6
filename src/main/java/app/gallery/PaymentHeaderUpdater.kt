/*
 * Applies a payment method to three header states: the label text, the icon tint and the icon
 * resource. Each branch of the when sets all three from the method's type, using Context for
 * string resources. The caller therefore sees a consistent header after invoke returns. The scope
 * argument is never read.
 */
package app.gallery

import android.content.Context
import androidx.compose.runtime.R
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.history.CardPayment
import app.history.CashPayment
import app.history.ContractorPayment
import app.history.FamilyPayment
import app.ui3.AppTheme
import app.ui4.PaymentMethod
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import kz.taksiregion.client.R

/** Sets the label, icon tint and icon of the payment header for the given payment method. */
class PaymentHeaderUpdater(
    val method: PaymentMethod,
    val context: Context,
    val label: MutableState<String>,
    val tint: MutableState<y2.k_2?>,
    val iconRes: MutableIntState,
) : suspend (ti0.a0_2) -> Unit {

    /** The form the order button builds it in: the payment's header states by their roles, and the coroutine's completion (unused). */
    constructor(payment: PaymentMethod, context: Context, paymentName: MutableState<String>, color: MutableState<y2.k_2?>,
                drawable: MutableIntState, completion: kotlin.coroutines.Continuation<*>?) : this(payment, context, paymentName, color, drawable)

    override suspend fun invoke(scope: ti0.a0_2) {
        when (method) {
            is CashPayment -> {
                // Cash, contractor, family and unbranded card all get the same tint, built from
                // y2.k_2 with AppTheme.getStyleTitle().
                label.value = context.getString(R.string.payment_cash)
                tint.value =
                    y2.k_2(5, AppTheme.getStyleTitle())
                iconRes.intValue =
                    R.drawable.ic_payment_cash
            }

            is CardPayment -> {
                label.value = method.name
                iconRes.intValue =
                    when (method.cardType) {
                        MaestroBrand -> R.drawable.ic_maestro

                        MastercardBrand -> R.drawable.ic_mastercard

                        MirBrand -> R.drawable.ic_mir

                        VisaBrand -> R.drawable.ic_visa

                        UnknownCardBrand -> R.drawable.ic_card_nums
                    }
                // Only the generic card icon is tinted.
                tint.value =
                    if (method.cardType == UnknownCardBrand) {
                        y2.k_2(5, AppTheme.getStyleTitle())

                    } else {
                        null
                    }
            }

            is ContractorPayment -> {
                // An empty contractor name falls back to the first space-separated word of the
                // corporate account string. A non-empty name is used as it is.
                val name =
                    method.name
                        .ifEmpty {
                            context.getString(R.string.payment_corporate_account)
                                .split(" ").first()
                        }
                label.value = name
                tint.value =
                    y2.k_2(5, AppTheme.getStyleTitle())
                iconRes.intValue =
                    R.drawable.ic_suitcase
            }

            is FamilyPayment -> {
                // An empty family name shows the family account string alone. A name X gives that
                // string, a space, then X.
                val name =
                    if (method.name.isEmpty()) {
                        context.getString(R.string.payment_family_account)

                    } else {
                        StringBuilder()
                            .append(context.getString(R.string.payment_family_account))
                            .append(" ")
                            .append(method.name)
                            .toString()
                    }
                label.value = name
                tint.value =
                    y2.k_2(5, AppTheme.getStyleTitle())
                iconRes.intValue =
                    R.drawable.ic_family
            }
        }
    }
}
