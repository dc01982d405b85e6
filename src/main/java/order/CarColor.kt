package order

/** The colour of the driver's car, as the order screen names it. */
enum class CarColor {
    WHITE, BEIGE, GRAY, SILVERY, BROWN, BLACK, GREEN, YELLOW, GOLDEN, RED, VINOUS, PINK, BLUE, PURPLE, TURQUOISE, ORANGE,
}
