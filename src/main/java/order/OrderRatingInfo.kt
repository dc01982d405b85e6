package order

/**
 * Модель данные об всех оценках заказа.
 */
data class OrderRatingInfo(
    val displayedRating: OrderPreRate?,
    val actualRating: OrderPreRate?,
    val ratePresetComments: ArrayList<RatePresetComments>
)
