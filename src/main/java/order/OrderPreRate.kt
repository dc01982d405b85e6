package order

/**
 * Модель данные об оценке заказа (предначальная).
 */
data class OrderPreRate(
    val rate: Int,
    val customComment: String?,
    val presetComments: ArrayList<PresetComment>
) {
    // Hash and text list the preset comments before the custom comment.
    override fun hashCode(): Int =
        (rate * 31 + presetComments.hashCode()) * 31 + (customComment?.hashCode() ?: 0)

    /**
     * Only field order differs from generated text; equality remains data-class generated across
     * all three fields.
     */
    override fun toString(): String =
        "OrderPreRate(rate=$rate, presetComments=$presetComments, customComment=$customComment)"
}
