/*
 * Holds the allowance screen state: whether the price can be lowered or raised, the haggle
 * variants on offer and the index of the chosen one.
 */
package app.allowance2

import state.BaseState
import config.region.HaggleVariants

data class AllowanceState(
        val canReducePrice : Boolean,
        val canIncreasePrice : Boolean,
        val allowanceVariants: HaggleVariants,
        val selectedAllowanceVariantIndex: Int
) : BaseState() {
    // orderButtonEnabled is always false, but still takes part in hashCode and toString.
    override fun hashCode() : Int {
        var result = canReducePrice.hashCode()
        result = result * 31 + canIncreasePrice.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + allowanceVariants.hashCode()
        // The index is an Int, so its value is added as is after the last multiply by 31.
        return result * 31 + selectedAllowanceVariantIndex
    }

    override fun toString() : String {
        // Prints under the label State and includes orderButtonEnabled, which is not a field here.
        return "State(canReducePrice=$canReducePrice, canIncreasePrice=$canIncreasePrice, orderButtonEnabled=${false}, allowanceVariants=$allowanceVariants, selectedAllowanceVariantIndex=$selectedAllowanceVariantIndex)"
    }
}
