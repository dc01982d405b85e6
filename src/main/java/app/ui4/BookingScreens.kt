/*
 * Draws the booking screens with Jetpack Compose. The sealed class requires subclasses to supply
 * refresh() and gives no-op defaults for the loading, visibility and cancel hooks. Its companion
 * holds two composables. BookingCard reads the State it is given on each recomposition and
 * branches on scooterInfoState: the ready state stacks a countdown card, a scooter-id card and a
 * tariff list, the loading state shows an animation, and the empty state leaves only the top
 * divider. Taps are routed back through the IntentHandler. VehicleInfo turns a CarColor into a
 * string resource and shows it next to the registration number and the vehicle name.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionFunction0
import app.scooter.state2.State
import order.CarColor
import app.map.marker.ScooterInfoEmpty
import app.map.marker.ScooterInfoLoading
import app.map.marker.ScooterInfoReady
import app.functions.IntentHandler
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui5.tariffContent
import java.util.Locale
import kz.taksiregion.client.R
import ui.tariff.TariffSelectedHandler

/**
 * Booking / confirmation screens.
 */
sealed class BookingScreens {

    /**
     * Subclasses must implement this, because it has no body; the three hooks below have defaults
     * instead.
     */
    abstract fun refresh()

    /**
     * These do nothing by default, and isCancellable reports false, so a subclass overrides only
     * the hooks it uses.
     */
    open fun setLoading(value: Boolean) {}
    open fun setVisible(value: Boolean) {}
    open fun isCancellable(): Boolean = false

    companion object {

        @JvmStatic
        @Composable
        fun BookingCard(
            state: State,
            performIntent: IntentHandler
        ) {
            // navigationBarsPadding comes before background, so the background is drawn only
            // inside the padded area and not behind the system navigation bar.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .background(AppTheme.colorBackground, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The divider sits outside the when, so it is drawn in every state, including the
                // empty one. The colour value is converted to ULong because that is the packed
                // form the Color constructor takes.
                Divider(color = Color(AppTheme.colorNone.toULong()))

                when (state.scooterInfoState) {
                    is ScooterInfoReady -> {
                        // The outer padding sets the 16dp side margins, and the inner padding,
                        // applied after the rounded background, insets the text inside the card.
                        // Swapping the two would change which area gets painted.
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                .fillMaxWidth()
                                .background(AppTheme.onBackground, RoundedCornerShape(8.dp))
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Remaining booking time shown as mm:ss, empty when nothing is left
                            val remaining = state.bookingRemainingTime
                            // %02d pads each part to two digits, so 65,000 ms shows 01:05. When
                            // the remaining time is zero or negative, only the label and its
                            // trailing space remain.
                            val timeText = if (remaining > 0L) {
                                // Total minutes and the seconds left over: 3,725,000 ms shows
                                // 62:05.
                                String.format(Locale.getDefault(), "%02d:%02d", remaining / 60000L, (remaining / 1000L) % 60L)
                            } else {
                                ""
                            }
                            // The "tnum" font feature selects tabular digits, so every digit has
                            // the same width and the text does not shift sideways as the countdown
                            // changes.
                            Text(
                                text = "\u0417\u0430\u0431\u0440\u043E\u043D\u0438\u0440\u043E\u0432\u0430\u043D $timeText",
                                color = AppTheme.colorSurface,
                                fontSize = 23.sp,
                                fontFamily = FontFamilies.medium,
                                lineHeight = 28.sp,
                                style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                            )
                        }

                        // This is the second card, with the same margins and background as the
                        // timer card. It holds a title, a QR icon and the scooter's number.
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                .fillMaxWidth()
                                .background(AppTheme.onBackground, RoundedCornerShape(8.dp))
                                .padding(16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.Top),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Text(
                                        text = "\u0412\u0430\u0448 \u0441\u0430\u043C\u043E\u043A\u0430\u0442",
                                        color = AppTheme.colorSurface,
                                        fontSize = 16.sp,
                                        fontFamily = FontFamilies.bold,
                                        lineHeight = 16.sp
                                    )
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_qr_code),
                                            contentDescription = "Qr",
                                            modifier = Modifier.size(10.dp)
                                        )
                                        // Only digit characters are kept, so "AB-0123" shows as
                                        // "0123", and an id with no digits shows as empty text.
                                        Text(
                                            text = state.scooterWithTariffs.scooter.displayedId.filter { it.isDigit() },
                                            color = AppTheme.colorSurface,
                                            fontSize = 12.sp,
                                            fontFamily = FontFamilies.regular,
                                            lineHeight = 15.sp
                                        )
                                    }
                                }
                            }
                        }

                        // Unlike the two cards above, this one has no side padding and only top
                        // inner padding, so the tariff list spans the full width.
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                                .background(AppTheme.onBackground, RoundedCornerShape(8.dp))
                                .padding(top = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val scooterWithTariffs = state.scooterWithTariffs
                            val tariffs = scooterWithTariffs.tariffs

                            // Keyed on performIntent and state, so a new action object is built
                            // whenever either one changes and the same object is reused between
                            // recompositions otherwise. It is passed to tariffContent as the
                            // booking click handler.
                            val cancelAction = remember(performIntent, state) {
                                ActionFunction0(25, performIntent, state)
                            }
                            // Keyed only on performIntent. The handler passes whatever
                            // tariffContent reports straight to performIntent.
                            val onTariffSelected = remember(performIntent) {
                                TariffSelectedHandler { performIntent(it) }
                            }

                            // enabled is fixed to true, so the tariff content is always
                            // interactive in the ready state.
                            tariffContent(
                                tariffs = tariffs,
                                scooterTariffState = state.tariffState,
                                onBookingClick = cancelAction,
                                enabled = true,
                                subtitle = "\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C \u0431\u0440\u043E\u043D\u044C",
                                onShowTariffDetails = onTariffSelected
                            )
                        }
                    }
                    // While the info is loading, only the divider and the animation are shown. The
                    // empty state below adds nothing after the divider.
                    ScooterInfoLoading -> {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            LoadingAnimation()
                        }
                    }
                    ScooterInfoEmpty -> {}
                }
            }
        }

        /**
         * The caller's modifier is used first in the chain below, so the caller's outer layout
         * applies before the fixed height, the clip and the background.
         */
        @JvmStatic
        @Composable
        fun VehicleInfo(
            modifier: Modifier,
            regNum: String,
            vehicleName: String,
            carColor: CarColor
        ) {
            // Because the when is used as an expression, it must cover every CarColor value or the
            // code will not compile. Remembering it keyed on carColor recomputes the resource id
            // only when the colour changes. The text itself is looked up later by stringResource,
            // so it follows the current locale.
            val colorResId = remember(carColor) {
                when (carColor) {
                    CarColor.BEIGE -> R.string.car_color_beige
                    CarColor.BLACK -> R.string.car_color_black
                    CarColor.BLUE -> R.string.car_color_blue
                    CarColor.BROWN -> R.string.car_color_brown
                    CarColor.GOLDEN -> R.string.car_color_golden
                    CarColor.GRAY -> R.string.car_color_gray
                    CarColor.GREEN -> R.string.car_color_green
                    CarColor.ORANGE -> R.string.car_color_orange
                    CarColor.PINK -> R.string.car_color_pink
                    CarColor.PURPLE -> R.string.car_color_purple
                    CarColor.RED -> R.string.car_color_red
                    CarColor.SILVERY -> R.string.car_color_silvery
                    CarColor.TURQUOISE -> R.string.car_color_turquoise
                    CarColor.VINOUS -> R.string.car_color_vinous
                    CarColor.WHITE -> R.string.car_color_white
                    CarColor.YELLOW -> R.string.car_color_yellow
                }
            }

            // The clip comes before the background, so the rectangular fill is cut to the 8dp
            // rounded corners. The height is fixed at 72dp whatever the text length.
            Box(
                modifier = modifier
                    .height(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppTheme.onBackground, RectangleShape)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One line with an ellipsis, so a long registration number cannot break the
                    // fixed card height.
                    Text(
                        text = regNum,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colorSurface,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // This line shows the localized colour name, a space, then the vehicle name,
                    // cut off with an ellipsis if it is too long. The style colour is converted to
                    // ULong for the Color constructor, in the same way as the divider above.
                    Text(
                        text = "${stringResource(colorResId)} $vehicleName",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(AppTheme.getStyleMedium().toULong()),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
