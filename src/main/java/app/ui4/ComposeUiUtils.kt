/*
 * Compose helpers for a choice UI: a flat button that takes an equal weighted share of a Row, a
 * padded rounded Surface that hosts a ClientTypeSelector for picking a RideChoice, and an
 * API-level check.
 */
package app.ui4

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rennero.RideChoice
import app.telrono.ClientTypeSelector
import theme.AppColors

/**
 * weight(1f) splits the Row's width equally among siblings of equal weight, so three such buttons
 * each get a third.
 */
@Composable
fun RowScope.WeightedOptionRow(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // RoundedCornerShape(4) means 4 percent of the shorter side, about 1dp on this 26dp-high
    // button, and zero content padding leaves the label the full height.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(26.dp)
            .weight(1f),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.buttonBackground,
            disabledBackgroundColor = AppColors.disabledButtonBackground,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text = label)
    }
}

@Composable
fun prinonoModeSelector(
    selectedPrinonoMode: RideChoice,
    prinonoModes: List<RideChoice>,
    onItemClicked: (RideChoice) -> Unit,
) {
    Surface(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth(1f)
            .height(42.dp),
        shape = RoundedCornerShape(8),
        elevation = 0.dp,
    ) {
        // The selector is built and then invoked with the current composer, so its content is
        // emitted inside this Surface.
        ClientTypeSelector(prinonoModes, selectedPrinonoMode, onItemClicked, 0).invoke(currentComposer, 0)
    }
}

/**
 * The annotation tells lint that a true result guarantees API 26 or higher, so calls guarded by it
 * aren't flagged.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
fun isApiLevelAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
