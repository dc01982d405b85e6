package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mvi.composeWith
import theme.AppColors

/** The user tapped the screen section called [section]. */
data class SectionClicked(val section: String)

/**
 * A screen section the order screens and sheets are built from: its title; a tap on it hands
 * [SectionClicked] with the section's name to [handler].
 */
@Composable
fun Section(name: String, titleRes: Int, handler: (Any?) -> Any?) {
    Text(
        stringResource(titleRes),
        modifier = Modifier.fillMaxWidth().clickable { handler(SectionClicked(name)) }.padding(16.dp),
        color = AppColors.textPrimary(),
    )
}

internal fun section(composer: Composer, name: String, titleRes: Int, handler: (Any?) -> Any?) =
    composeWith(composer) { Section(name, titleRes, handler) }

/** The order's details section. */
object InfoPanel {
    @JvmStatic fun InfoSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "info", kz.taksiregion.client.R.string.map_details, handler)
}

/** The map section. */
object MapPanel {
    @JvmStatic fun MapSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "map", kz.taksiregion.client.R.string.addresses_map, handler)
}

/** The order's price section. */
object PricePanel {
    @JvmStatic fun PriceSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "price", kz.taksiregion.client.R.string.map_cost_your_trip, handler)
}

/** The payment method section. */
object PaymentPanel {
    @JvmStatic fun PaymentSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "payment", kz.taksiregion.client.R.string.payment_method, handler)
}

/** The route (stops) section. */
object RoutePanel {
    @JvmStatic fun RouteSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "route", kz.taksiregion.client.R.string.addresses_stoppings, handler)
}

/** The driver section. */
object DriverPanel {
    @JvmStatic fun DriverSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "driver", kz.taksiregion.client.R.string.history_driver, handler)
}

/** The order's actions section. */
object ActionPanel {
    @JvmStatic fun ActionSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "actions", kz.taksiregion.client.R.string.map_order, handler)
}

/** The order's total section. */
object SummaryPanel {
    @JvmStatic fun SummarySection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "summary", kz.taksiregion.client.R.string.map_total_payment, handler)
}

/** The comment section. */
object NotesPanel {
    @JvmStatic fun NotesSection(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "notes", kz.taksiregion.client.R.string.map_your_comment, handler)
}
