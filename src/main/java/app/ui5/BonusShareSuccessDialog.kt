/*
 * Builds a confirmation card for a sent bonus share. Its subtitle is formatted from the
 * contributor name and masked phone, its image is chosen by the configured region, and its close
 * button runs onDismiss.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.config.AppConfig
import app.rx.InfoCard
import app.ui4.AppResources
import app.ui4.ComposeUtils2
import kz.taksiregion.client.R

@Composable
fun BalanceHistorySection(
    contributorName: String,
    obfuscatedPhone: String,
    onDismiss: () -> Unit
) {
    val region = AppConfig.region
    InfoCard(
        title = AppResources.getString(R.string.bonuses_share_successfully_sent_title),
        description = AppResources.getFormattedString(R.string.bonuses_share_successfully_sent_subtitle, arrayOf(contributorName, obfuscatedPhone)),
        painter = when {
            // Only "FirstTaxi" gets the wallet image; "Region" and every other value show the
            // letter image.
            region == "Region" -> ComposeUtils2.getPainterResource(R.drawable.letter)
            region == "FirstTaxi" -> ComposeUtils2.getPainterResource(R.drawable.wallet)
            else -> ComposeUtils2.getPainterResource(R.drawable.letter)
        },
        buttonTitle = AppResources.getString(R.string.close),
        onClick = onDismiss
    )
}
