package app.price

import androidx.compose.runtime.Composer
import app.contracts.ClassType
import app.ui4.ProcessingCostPicker
import order.OrderProcessingCost
import pricing.HaggleVariant
import kotlin.Function1

/**
 * The recomposition of a price picker: runs it again with the arguments and changed flags of its
 * last pass. [kind] 1 is ProcessingCostPicker.ShowPicker (the only kind built); its arguments in
 * the order the picker takes them.
 */
class PriceSelectionRestart(
    private val processingCost: Any?,
    private val selected: Any?,
    private val performIntent: Any?,
    private val orderType: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            1 -> ProcessingCostPicker.ShowPicker(
                processingCost as OrderProcessingCost,
                selected as HaggleVariant?,
                performIntent as Function1<Any?, Any?>,
                orderType as ClassType?,
                composer,
                androidx.compose.runtime.b_2.H(changed or 1)
            )
            else -> throw IllegalStateException("Unknown picker $kind")
        }
    }
}
