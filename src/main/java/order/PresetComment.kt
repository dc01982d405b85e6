package order

// Модель данных для преддедфинированного комментария к оценке.
data class PresetComment(
    val id: String,
    val text: String,
    val imageLink: String
)
