package app.sheet

/**
 * The height the order comment sheet opens at: 0 (as the app starts) a short sheet, any other
 * value a tall one. Nothing in the app changes it.
 */
object SheetHeightMode {
    @JvmField
    var value: Int = 0
}
