@file:JvmName("RideRouteCard")

package app.ride.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.TripItem
import kz.taksiregion.client.R

/**
 * A carpool trip's card body: who the user is in it (the driver for [RideChoice.I_WILL_TAKE], the
 * passenger otherwise), the departure and destination cities (placeholders while unset) and the
 * chosen day and time.
 */
@Composable
fun RideContentRenderer(from: TripItem?, mode: RideChoice, to: TripItem?, date: PrinonoDate?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            stringResource(if (mode == RideChoice.I_WILL_TAKE) R.string.telrono_client_type_driver else R.string.telrono_client_type_client),
            fontSize = 12.sp,
        )
        Text(from?.name ?: stringResource(R.string.telrono_address_start_city), fontSize = 16.sp)
        Text(to?.name ?: stringResource(R.string.telrono_address_end_city), fontSize = 16.sp)
        if (date != null) {
            Text("%02d.%02d %s:%s".format(date.day, date.month, date.hour, date.minutes), fontSize = 14.sp)
        }
    }
}
