package app.map.marker

/** How a scooter card's battery badge is drawn: its border width and corner radius in dp, and its colour (ARGB). */
data class ScooterBadgeStyle(val borderWidth: Int, val cornerRadius: Int, val color: Long)
