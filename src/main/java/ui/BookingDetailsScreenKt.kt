/*
 * Lays out the scooter booking through MviScreen: the scooter number as the title, a time-left
 * row, a cancel row and a continue button.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import bookingdetails.BookingDetailsIntent
import bookingdetails.BookingDetailsState
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent

/** The scooter booking: scooter and time left, a cancel row and the button that starts the rent. */
object BookingDetailsScreenKt {
    @JvmStatic
    fun BookingDetailsScreen(state: BookingDetailsState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // The cancel row sends CancelBooking only while state.cancelling is false, so taps during
        // a cancel are dropped. The button always sends StartRent.
        MviScreen(
            state.scooterNumber,
            listOf(
                ScreenRow(state.timeLeft),
                ScreenRow(stringResource(R.string.cancel)) { if (!state.cancelling) onIntent.sendIntent(BookingDetailsIntent.CancelBooking) },
            ),
            stringResource(R.string.btn_continue),
        ) { onIntent.sendIntent(BookingDetailsIntent.StartRent) }
    }
}
