/*
 * Renders two screens from plain state: a dialog the user cannot dismiss for connection problems,
 * and a card of details for one past trip. NoInternetContent picks the image, title, message and
 * button text from whether state.reason is an OfflineState or the OnlineState object, and the
 * build flavor changes the image and its size. Button presses go back to the caller as ClickAction
 * values. HistoryContent shows the trip date and then draws each detail row only when its value is
 * present.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.dp
import app.config.AppConfig
import app.destinations.OfflineState
import app.destinations.OnlineState
import app.history.History
import app.history.MessageValue
import app.history.TextValue
import app.nointernet.ClickAction
import app.nointernet.ScreenState
import app.theme.AppColors
import kz.taksiregion.client.R

object ScreenContent {
    @JvmStatic
    @Composable
    fun NoInternetContent(
        state: ScreenState,
        performIntent: (ClickAction) -> Unit
    ) {
        // All four when expressions below test the same reason and must stay exhaustive, so a new
        // reason type has to be handled in each. The offline image is fixed, while the online
        // image depends on the flavor.
        val image = when (state.reason) {
            is OfflineState -> painterResource(id = R.drawable.face)
            OnlineState -> painterResource(
                id = if (AppConfig.flavor == "FirstTaxi") R.drawable.cloud_black else R.drawable.negative
            )
        }
        // The FirstTaxi flavor gets an image 120 dp wide and 0 dp high, and every other flavor
        // gets 80 by 24 dp.
        val imageWidth = if (AppConfig.flavor == "FirstTaxi") 120.dp else 80.dp
        val imageHeight = if (AppConfig.flavor == "FirstTaxi") 0.dp else 24.dp

        val title = when (state.reason) {
            is OfflineState -> stringResource(id = R.string.no_internet_connection_something_wrong_title)
            OnlineState -> stringResource(id = R.string.no_internet_connection_short)
        }

        val message = when (state.reason) {
            is OfflineState -> stringResource(id = R.string.no_internet_connection_something_wrong_message)
            OnlineState -> stringResource(id = R.string.no_internet_connection_no_connection_check_again)
        }

        val okButton = when (state.reason) {
            is OfflineState -> stringResource(id = R.string.understand)
            OnlineState -> stringResource(id = R.string.no_internet_connection_button)
        }

        // Both cancel flags are false, so the dialog is left to its two actions: OK sends
        // OkInternetMessage and the second button sends RefreshConfig, whatever the reason.
        showPainterDialog(
            title = title,
            message = message,
            painter = image,
            okButton = okButton,
            okButtonClickAction = { performIntent(ClickAction.OkInternetMessage) },
            secondButtonAction = { performIntent(ClickAction.RefreshConfig) },
            isCancelable = false,
            isCancelableOnExternalAction = false,
            painterWidth = imageWidth,
            painterHeight = imageHeight
        )
    }

    /**
     * The date line is placed before the details card rather than inside it.
     */
    @Composable
    fun HistoryContent(history: History) {
        AppUiHelpers.DayTimeText(dayTime = history.date)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .background(color = AppColors.blockBackground(), shape = RoundedCornerShape(8.dp))
        ) {
            // Each optional row is skipped when its value is blank, and the driver, car and car
            // number rows are also skipped when null. Because of this, a missing value removes the
            // whole row instead of showing a label with nothing after it.
            if (history.title.isNotBlank()) {
                history.title.buildAnnotatedStringInsideDefaultBlockSubcontent()
            }
            if (history.rate.isNotBlank()) {
                showTitleWithDescription(title = R.string.history_rate, text = history.rate)
            }
            val price = history.finalPrice
            if (!price.text.isNullOrBlank()) {
                // A MessageValue price gets the label that includes VAT, while a TextValue or any
                // other subtype gets the plain price label. The text was checked as not blank just
                // above, so the template never prints null.
                showTitleWithDescription(
                    title = when (price) {
                        is MessageValue -> R.string.history_final_price_with_vat
                        is TextValue -> R.string.history_final_price
                        else -> R.string.history_final_price
                    },
                    text = "${price.text}"
                )
            }
            // The payment row is drawn unconditionally, always between the price row and the
            // driver row.
            PaymentMethodRow(history.paymentType)
            if (!history.driver.isNullOrBlank()) {
                showTitleWithDescription(
                    title = R.string.history_driver,
                    text = history.driver
                )
            }
            if (!history.car.isNullOrBlank()) {
                showTitleWithDescription(
                    title = R.string.history_car,
                    text = history.car
                )
            }
            if (!history.carNumber.isNullOrBlank()) {
                showTitleWithDescription(
                    title = R.string.history_car_number,
                    text = history.carNumber
                )
            }
        }
    }

    // Value stored under the key, or null when the configuration has none.
    fun <T> getOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
        configuration.getOrElseNullable(key) { null }

}
