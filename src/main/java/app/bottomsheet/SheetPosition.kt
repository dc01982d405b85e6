package app.bottomsheet

/** Where a draggable sheet rests: open at its height, or closed below the screen. */
enum class SheetPosition {
    Open,
    Closed,
}
