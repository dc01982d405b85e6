/*
 * Draws the allowance row from an AllowanceState and keeps no state of its own. Each tap only
 * hands DecreaseAllowance or IncreaseAllowance to performIntent, so the new selected index and
 * button flags arrive with the next state passed in.
 */
package app.handwriting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.allowance2.AllowanceState
import app.allowance2.DecreaseAllowance
import app.allowance2.IncreaseAllowance
import app.order.cost.AllowanceCostUiModel
import app.ui3.AppTheme
import app.ui3.FontFamilies

/**
 * The order's allowance (the sum the client adds to the price): the selected variant between the
 * buttons that lower it (while [AllowanceState.canReducePrice]) and raise it (while canIncreasePrice).
 */
object AllowanceScreen {
    @JvmStatic
    @Composable
    fun Content(state: AllowanceState, performIntent: (Any?) -> Unit) {
        // getOrNull gives null instead of throwing when the index is outside the variants, for
        // example -1 or any index on an empty list.
        val selected = state.allowanceVariants.getOrNull(state.selectedAllowanceVariantIndex)
        // A cost model shows its moneyFormat, any other item shows its toString(), and no
        // selection shows an empty label.
        val text = (selected as? AllowanceCostUiModel)?.moneyFormat ?: selected?.toString().orEmpty()
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When canReducePrice is false the button is disabled and sends nothing.
            TextButton(onClick = { performIntent(DecreaseAllowance) }, enabled = state.canReducePrice) { Text("−", fontSize = 24.sp) }
            Text(text, color = Color(AppTheme.textPrimary().toULong()), fontSize = 20.sp, fontFamily = FontFamilies.bold)
            // Disabled likewise at the top end, while canIncreasePrice is false.
            TextButton(onClick = { performIntent(IncreaseAllowance) }, enabled = state.canIncreasePrice) { Text("+", fontSize = 24.sp) }
        }
    }
}
