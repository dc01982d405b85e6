/*
 * Hands the wallet entry to section under the key "wallet".
 */
package wallet

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import panels.section

/** The wallet (payment methods) entry. */
object WalletContent {
    /**
     * section gets the composer, key, payment-type label and handler; changed is not passed on.
     */
    @JvmStatic fun WalletScreen(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "wallet", R.string.map_menu_payment_type, handler)
}
