package app.ui.order

import android.content.Context
import androidx.compose.runtime.MutableState
import app.allowance.State as AllowanceState
import app.order.cost.CostType
import kz.taksiregion.client.R

internal class PriceLabelUpdater(
    private val viewModel: AllowanceState,
    private val minPrice: String,
    private val context: Context,
    private val label: MutableState<String>
) {

    suspend fun update() {
        // APPROXIMATE and MINIMUM format the price through map_min_price; a missing, TOTAL or any
        // other cost type shows it bare.
        val res = when (viewModel.orderProcessingCost?.costType) {
            null,
            CostType.TOTAL -> minPrice

            CostType.APPROXIMATE,
            CostType.MINIMUM -> context.getString(R.string.map_min_price, minPrice)

            else -> minPrice
        }

        label.value = res
    }
}
