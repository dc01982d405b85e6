package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme

private val onSurface get() = Color(AppTheme.colorOnSurface.toULong())

/** A ride detail row: the [title] string resource at the start, its [text] at the end, a divider below. */
@Composable
internal fun showTitleWithDescription(title: Int, text: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = stringResource(title), color = onSurface, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = text, color = onSurface, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    Divider(color = Color(AppTheme.colorMint.toULong()))
}

/** This text as the first line inside a details block: 16 dp from its edges, in the block's text style. */
@Composable
internal fun String.buildAnnotatedStringInsideDefaultBlockSubcontent() {
    Text(text = this, modifier = Modifier.padding(16.dp), color = onSurface, fontSize = 16.sp)
}

/** How the ride was paid: cash, or the card, family account or contractor by its name. */
@Composable
internal fun PaymentMethodRow(method: app.ui4.PaymentMethod) {
    val text = when (method) {
        is app.history.CardPayment -> method.name
        is app.history.FamilyPayment -> method.name
        is app.history.ContractorPayment -> method.name
        else -> stringResource(kz.taksiregion.client.R.string.end_trip_cash)
    }
    showTitleWithDescription(title = kz.taksiregion.client.R.string.payment_method, text = text)
}
