// Stands in for material's Scaffold in its compiled form under the name the profile screen calls it by
// (app.pipeline2.Slot.render2, the same layout as d2.r5_2.a: modifier, scaffold state, top bar, bottom bar,
// snackbar host, floating button, its position and docking, drawer content and elevation, four colours,
// content, composer, changed flags, defaults mask). Hands on to d2.r5_2.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Slot {
    @JvmStatic
    fun render2(
        modifier: Modifier?, contentAlign: Any?, topBar: Any?, topLayer: Any?, bottomBar: Any?, bottomLayer: Any?,
        bottomSheetPeekHeight: Int, textFieldFocus: Boolean, bottomSheetTitle: Any?, bottomSheetTransparency: Float,
        bottomSheetColor: Any, bottomSheetContentColor: Any, bottomSheetDividerColor: Any, containerColor: Any,
        contentColor: Any, content: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = d2.r5_2.a(
        modifier, contentAlign, topBar, topLayer, bottomBar, bottomLayer, bottomSheetPeekHeight, textFieldFocus,
        bottomSheetTitle, bottomSheetTransparency, bottomSheetColor, bottomSheetContentColor, bottomSheetDividerColor,
        containerColor, contentColor, content, composer, changed, changed1,
    )
}
