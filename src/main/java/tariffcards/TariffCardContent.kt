/*
 * Draws one scooter tariff as a card: the tariff that kind picks becomes a padded, full-width
 * column with its name in bold over one line per cost. Each cost line carries the tariffs'
 * currency. invoke casts the stored composable lambda to a function taking the composer and the
 * change flags, then calls it, so the card draws within the caller's composition.
 */
package tariffcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.marker.Tariffs
import app.ui3.AppTheme
import app.ui3.FontFamilies

/**
 * A scooter tariff's card body (R8 lambda group): [kind] 1 the per-minute tariff (start, minute and
 * insurance costs), 2 the hourly one (first hour, extra minute and insurance costs); a tariff the
 * tariffs lack draws nothing.
 */
class TariffCardContent(private val tariffs: Tariffs, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The tariffs' currency and tariff fields are read each time this content composes, not when
     * the card is built.
     */
    private val content: @Composable () -> Unit = {
        val currency = tariffs.currency
        if (kind == 1) {
            // Any kind other than 1 takes the hourly branch; when the chosen tariff is null, the
            // card draws nothing at all.
            tariffs.perMinute?.let {
                // The pairs keep this order on screen. Each label and cost becomes one line,
                // followed by the shared currency.
                Card(it.displayName, listOf("Старт" to it.startCost, "Минута" to it.minuteCost, "Страховка" to it.insuranceCost), currency)
            }
        } else {
            tariffs.hourly?.let {
                Card(it.displayName, listOf("Первый час" to it.firstHourCost, "Доп. минута" to it.extraMinuteCost, "Страховка" to it.insuranceCost), currency)
            }
        }
    }

    /**
     * The cast assumes the composable lambda accepts the composer and the change flags as its two
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun Card(title: String, costs: List<Pair<String, String>>, currency: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The theme colour comes back as a raw value, and Color is built from it as an unsigned
        // long.
        Text(title, color = Color(AppTheme.textPrimary().toULong()), fontSize = 18.sp, fontFamily = FontFamilies.bold)
        // For the start label with cost "50", the line reads the label, a colon, then "50" and the
        // currency, separated by spaces.
        costs.forEach { (label, cost) ->
            Text(
                "$label: $cost $currency",
                modifier = Modifier.padding(top = 4.dp),
                color = Color(AppTheme.textSecondary().toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.regular,
            )
        }
    }
}
