package app.ui.order

import android.content.Context
import androidx.compose.runtime.MutableState
import app.allowance.AllowanceState
import app.order.cost.CostType
import kz.taksiregion.client.R

class PriceLabelUpdater(
    private val viewModel: AllowanceState,
    private val minPrice: String,
    private val context: Context,
    private val label: MutableState<String>
) {

    suspend fun update() {
        // FREE and NO_FIXED format the price through map_min_price; a missing, FIXED or any other
        // cost type shows it bare.
        val res = when (viewModel.orderProcessingState?.costType) {
            null,
            CostType.FIXED -> minPrice

            CostType.FREE,
            CostType.NO_FIXED -> context.getString(R.string.map_min_price, minPrice)

            else -> minPrice
        }

        label.value = res
    }
}
