/*
 * Holds the read-only screen state of a listing form: price stepping flags, loading and
 * order-button state, haggle variants with the selected index and cost, a comment and attached
 * photos. Every field is a val, so a changed state has to be a new instance.
 */
package app.listing2

import h00.HaggleVariant
import oi0.HaggleVariants
import app.contracts.AutoApplyDriver
import zc.BaseState

data class ListingState(
    val canReducePrice: Boolean,
    val canIncreasePrice: Boolean,
    val isLoading: Boolean,
    val orderButtonEnabled: Boolean,
    val haggleVariants: HaggleVariants,
    val selectedHaggleVariantIndex: Int,
    val currentHaggleCost: String,
    val autoApplyDriverWithSameCost: AutoApplyDriver?,
    val comment: String,
    val photos: List<String>,
    val isPhotoUploadFailed: Boolean,
    val recommendedPrice: HaggleVariant?,
) : BaseState() {

    /** The photo row's items: the photos attached so far (the row scrolls to the last one). */
    val items: List<String> get() = photos

    /**
     * Prints every constructor field under the shorter name State. It leaves out the derived
     * items, which only mirrors photos.
     */
    override fun toString(): String =
        "State(canReducePrice=$canReducePrice, canIncreasePrice=$canIncreasePrice, isLoading=$isLoading, " +
            "orderButtonEnabled=$orderButtonEnabled, haggleVariants=$haggleVariants, " +
            "selectedHaggleVariantIndex=$selectedHaggleVariantIndex, currentHaggleCost=$currentHaggleCost, " +
            "autoApplyDriverWithSameCost=$autoApplyDriverWithSameCost, comment=$comment, photos=$photos, " +
            "isPhotoUploadFailed=$isPhotoUploadFailed, recommendedPrice=$recommendedPrice)"
}
