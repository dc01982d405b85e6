/*
 * Builds a composable lambda that draws one insurance row, picked by `variant`: a title with an
 * arrow icon, a coverage line below it, and a switch at the far end. Tapping the row and toggling
 * the switch both forward to `onShowDetails`. Each goes through its own remembered wrapper, and
 * each branch gives that wrapper a different integer. The switch only shows
 * `state.insuranceEnabled`, and nothing here writes that field, so the toggle moves only when the
 * state passed in changes.
 */
package app.insurance

import androidx.compose.foundation.clickable
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import app.defaults.MappedCallback
import app.scooter.action.ScooterScreenState
import app.animation4.ActionInvoker

/**
 * Full insurance row: a clickable title with an arrow icon and a switch bound to
 * [ScooterScreenState.insuranceEnabled]. [variant] 0 draws a 16dp icon, any other value an 18dp one.
 */
fun insuranceCardContent(
    onShowDetails: (Any?) -> Unit,
    state: ScooterScreenState,
    variant: Int,
): @Composable () -> Unit = {
    when (variant) {
        // Variant 0 and the else branch differ only in the icon size and in the integers passed to
        // the two callback wrappers, so a layout change has to be made in both.
        0 -> {
            // `clickable` comes before `padding` in the chain, so the touch target and ripple
            // cover the full width, including the 16dp inset. `remember` keyed on `onShowDetails`
            // keeps one `ActionInvoker` across recompositions and builds a new one only when the
            // callback changes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(onShowDetails) { ActionInvoker(14, onShowDetails) })
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `SpaceBetween` on the outer row pushes this text column to the start and the
                // switch to the end.
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Полная страховка",
                            fontSize = 15.sp,
                            fontFamily = FontFamilies.title
                        )
                        // The enclosing row's 3dp spacing separates this arrow from the title.
                        Icon(
                            painterResource(id = R.drawable.ic_next),
                            contentDescription = "Show insurance details",
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colorAccent
                        )
                    }
                    Text(text = "Покрывает до 400 000 ₸", fontSize = 15.sp, fontFamily = FontFamilies.body)
                }
                // A controlled switch: `checked` is read from `state`, and toggling only invokes
                // the remembered `MappedCallback`, so the thumb flips only after the caller
                // supplies a state with the new value.
                Switch(
                    checked = state.insuranceEnabled,
                    onCheckedChange = remember(onShowDetails) { MappedCallback(10, onShowDetails) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AppTheme.colorAccent,
                        checkedTrackColor = AppTheme.colorAccent,
                        checkedTrackAlpha = 0.5f,
                        uncheckedThumbColor = AppTheme.colorSurface,
                        uncheckedTrackColor = AppTheme.colorOnSurface,
                    )
                )
            }
        }
        else -> {
            // Same layout as variant 0, except that `ActionInvoker` is given 18 instead of 14.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(onShowDetails) { ActionInvoker(18, onShowDetails) })
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Полная страховка",
                            fontSize = 15.sp,
                            fontFamily = FontFamilies.title
                        )
                        // This icon is 18dp here, against 16dp in variant 0.
                        Icon(
                            painterResource(id = R.drawable.ic_next),
                            contentDescription = "Show insurance details",
                            modifier = Modifier.size(18.dp),
                            tint = AppTheme.colorAccent
                        )
                    }
                    Text(text = "Покрывает до 400 000 ₸", fontSize = 15.sp, fontFamily = FontFamilies.body)
                }
                // Same switch as variant 0, except that `MappedCallback` is given 11 instead of
                // 10.
                Switch(
                    checked = state.insuranceEnabled,
                    onCheckedChange = remember(onShowDetails) { MappedCallback(11, onShowDetails) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AppTheme.colorAccent,
                        checkedTrackColor = AppTheme.colorAccent,
                        checkedTrackAlpha = 0.5f,
                        uncheckedThumbColor = AppTheme.colorSurface,
                        uncheckedTrackColor = AppTheme.colorOnSurface,
                    )
                )
            }
        }
    }
}
