package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

/** One price row of a ticket: the label at the start, the amount at the end. */
@Composable
fun PriceItem(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The amount with two decimals followed by its currency; no currency gives the bare amount. */
fun Double.toPriceWithUnit(currency: String?): String {
    val amount = String.format(Locale.US, "%.2f", this)
    return if (currency.isNullOrEmpty()) amount else "$amount $currency"
}

/** The value with one decimal, as the corner-radius texts print it (2.0, 10.5). */
fun formatDecimal(value: Float): String = String.format(Locale.US, "%.1f", value)
