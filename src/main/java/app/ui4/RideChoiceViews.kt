package app.ui4

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.rennero.RideChoice
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/** Who the user is in a carpool trip: the driver for [RideChoice.I_WILL_TAKE], the passenger otherwise. */
@Composable
internal fun RideChoiceLabel(rideChoice: RideChoice) {
    Text(
        stringResource(if (rideChoice == RideChoice.I_WILL_TAKE) R.string.telrono_client_type_driver else R.string.telrono_client_type_client),
        fontSize = 14.sp,
        fontFamily = FontFamilies.regular,
    )
}

/** A carpool trip's ride choice as a line of text (compiled form, caller's composer). */
object RideChoiceViews {
    @JvmStatic
    fun RideChoiceView(rideChoice: RideChoice, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { RideChoiceLabel(rideChoice) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
