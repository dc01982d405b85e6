/*
 * Shows an info card saying a promo code does not exist, choosing the failure image by build
 * flavor, and offers a byte-array copy that keeps null as null.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.config.AppConfig
import app.order5.R
import app.rx.InfoCard

object PromoCodeDialogs2 {
    @Composable
    fun PromoCodeNotFoundDialog(onDismiss: () -> Unit) {
        InfoCard(
            stringResource(R.string.bonuses_promo_code_is_not_existing),
            stringResource(R.string.bonuses_promo_code_is_not_existing_message),
            painterResource(
                when (AppConfig.flavor) {
                    "Region" -> R.drawable.failure
                    "FirstTaxi" -> R.drawable.failure_first_taxi_partner
                    else -> R.drawable.failure
                }
            ),
            stringResource(R.string.close),
            onDismiss
        )
    }

    /**
     * copyOf returns a new array, so changes to the copy never reach the caller's array, and a
     * null input stays null.
     */
    fun cloneBytes(bytes: ByteArray?): ByteArray? = bytes?.copyOf()
}
