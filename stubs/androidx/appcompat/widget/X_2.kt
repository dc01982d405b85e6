// Stands in for AppCompat's TextView API-23 helpers under their R8 name (androidx.appcompat.widget.x_2):
// d = getBreakStrategy, i = getHyphenationFrequency; and PopupWindow's (B = setOverlapAnchor, E = setWindowLayoutType).
package androidx.appcompat.widget

import android.widget.TextView
import androidx.annotation.RequiresApi

@RequiresApi(23)
object x_2 {
    @JvmStatic fun d(view: TextView): Int = view.breakStrategy
    @JvmStatic fun i(view: TextView): Int = view.hyphenationFrequency
    @JvmStatic fun B(window: android.widget.PopupWindow, overlapAnchor: Boolean) {
        window.overlapAnchor = overlapAnchor
    }
    @JvmStatic fun E(window: android.widget.PopupWindow, layoutType: Int) {
        window.windowLayoutType = layoutType
    }
}
