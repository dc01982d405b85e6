/*
 * Displayed and actual pre-rates, either possibly null, plus preset comments.
 */
package app.model3

data class OrderRatingInfoSharedModel(
    val displayedRating: OrderPreRateSharedModel?,
    val actualRating: OrderPreRateSharedModel?,
    val ratePresetComments: List<RatePresetCommentsSharedModel>,
)
