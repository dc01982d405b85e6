package app.policy

/** Which offers the select-offer sheet lists. */
enum class Policy {
    DEFAULT,
    CHEAPEST,
    FASTEST,
}
