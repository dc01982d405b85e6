package app.ui4

import android.content.Context
import androidx.compose.ui.graphics.Color
import kz.taksiregion.client.R

/** How a trip is paid, with the title and icon its rows show. */
sealed class PaymentType(val iconRes: Int, val iconTint: Color?) {
    abstract fun title(context: Context): String

    object Cash : PaymentType(R.drawable.ic_cash, null) {
        override fun title(context: Context): String = context.getString(R.string.end_trip_cash)
    }

    /** A bank card, titled by its masked number. */
    data class Card(val maskedNumber: String) : PaymentType(R.drawable.ic_card_nums, null) {
        override fun title(context: Context): String = maskedNumber
    }

    object Account : PaymentType(R.drawable.wallet, null) {
        override fun title(context: Context): String = context.getString(R.string.end_trip_from_account)
    }
}
