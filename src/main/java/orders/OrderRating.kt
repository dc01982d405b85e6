package orders

/**
 * The passenger's rating of an order: whether it was rated, the points given, the preset comments
 * chosen and a comment of their own.
 */
data class OrderRating(
    val rated: Boolean,
    val ratingPoints: Int? = null,
    val ratingComments: List<Int>? = null,
    val customRatingComment: String? = null,
)
