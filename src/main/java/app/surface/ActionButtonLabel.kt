package app.surface

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.reducer.AlriNexState
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/** The rent sheet's first button label: the rented scooter (number and battery), else the start-rent label. */
@Composable
fun ActionButtonLabel(state: AlriNexState) {
    val scooter = state.selectedScooter?.scooter
    Text(
        text = if (scooter != null) "${scooter.displayedId} · ${scooter.batteryPercent.toInt()}%" else stringResource(R.string.scooter_rent_start),
        fontSize = 16.sp,
        fontFamily = FontFamilies.medium,
    )
}
