// Stands in for Compose's Alignment constants under the names the code uses for them; the
// default-named ones are the layouts' defaults (Box TopStart, Column Start, Row Top).
package app.modifier

import androidx.compose.ui.Alignment

/**
 * Each field is a static alias of one Compose Alignment value, and many names share a value:
 * TopStart has five names, Center five, CenterVertically six and Start seven. Changing a field
 * moves only the callers that use that name, not the others that hold the same constant.
 */
object AlignmentCompanion {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val COLUMN_HORIZONTAL: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val alignVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val screenColumnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val fieldColumnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val headerRowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val cardAlignment: Alignment = Alignment.Center
    @JvmField val transferIconAlignment: Alignment = Alignment.CenterStart
    /** Column's default horizontal alignment. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    /** Box's default alignment. */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    /** A sheet's handle and title, centred in their box. */
    @JvmField val handleAlignment: Alignment = Alignment.Center
    @JvmField val phoneNumberAlignment: Alignment = Alignment.BottomStart
    @JvmField val copyIconAlignment: Alignment = Alignment.CenterEnd
    @JvmField val dividerAlignment: Alignment = Alignment.BottomCenter
    @JvmField val indicatorAlignment: Alignment.Vertical = Alignment.CenterVertically
}
