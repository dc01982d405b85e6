package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scooter.models.ScooterNetworkModel
import theme.AppColors

/** A scooter on the map seen from afar: a small dot in the accent colour with a white rim. */
@Composable
fun SimpleMarkerContent() {
    Box(Modifier.size(14.dp).background(AppColors.accent(), CircleShape).border(2.dp, AppColors.background(), CircleShape))
}

/** A scooter on the map seen up close: a badge with its battery charge. */
@Composable
fun MarkerContent(scooter: ScooterNetworkModel) {
    Box(
        Modifier.background(AppColors.accent(), RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text("${scooter.batteryPercent.toInt()}%", color = AppColors.background(), fontSize = 12.sp)
    }
}
