package order

/**
 * Модель данные предпределенных комментариев для оценки заказа.
 */
data class RatePresetComments(
    val rate: Int,
    val title: String,
    val presetComments: ArrayList<PresetComment>
)
