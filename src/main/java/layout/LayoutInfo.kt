package layout

import android.graphics.Rect

/** Where a view was laid out: its [bounds] in pixels. */
class LayoutInfo(val bounds: Rect = Rect())
