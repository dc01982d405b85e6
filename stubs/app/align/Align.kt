// Stand-in for androidx.compose.ui.Alignment's companion constants that R8 placed in app.align: hands on
// to Alignment.Start, End, CenterStart, CenterEnd, Center and BottomEnd.
package app.align

import androidx.compose.ui.Alignment

object AlignmentRules {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val END: Alignment.Horizontal = Alignment.End
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val CENTER_END: Alignment = Alignment.CenterEnd
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
}
