package app.order.intent

import app.model3.RateSharedModel

/**
 * The preset and the replacePreset flag have no defaults, so both must be passed.
 */
internal data class SetDisplayedRating(
    val orderId: String,
    /**
     * Задаваемый пользователем рейтинг
     */
    val orderFeedbackPreset: RateSharedModel,

    /**
     * Заменить текущий рейтинг переданным.
     */
    val replacePreset: Boolean
) : RatingAction()
