// Stands in for Compose's WindowInsets.navigationBars under the name the code uses for it; the insets are
// read where a composer is at hand (widgets.InsetHeights).
package insets

object SystemInsets {
    /** Which system bars an inset reading refers to. */
    enum class Bars { NAVIGATION, STATUS }

    @JvmStatic fun navigationBars(): Bars = Bars.NAVIGATION
    @JvmStatic fun statusBars(): Bars = Bars.STATUS
}
