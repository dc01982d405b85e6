// Stand-in for the R8-named material ModalBottomSheet functions (androidx.compose.material.b_2), called
// in the compiled form by the history screen: c = rememberModalBottomSheetState(Hidden, confirmValueChange),
// a = ModalBottomSheetLayout(sheetContent, modifier, state, gesturesEnabled, shape, elevation, colours,
// content). They hand on to the real material composables.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object b_2 {
    private val sheetState: @Composable ((ModalBottomSheetValue) -> Boolean) -> ModalBottomSheetState =
        { confirm -> rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = confirm) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(changed: Int, defaults: Int, composer: Composer, confirmValueChange: (Any) -> Boolean): ModalBottomSheetState =
        (sheetState as Any as Function3<(ModalBottomSheetValue) -> Boolean, Composer, Int, ModalBottomSheetState>)
            .invoke({ confirmValueChange(it) }, composer, 0)

    private val layout: @Composable (
        @Composable ColumnScope.() -> Unit, Modifier, ModalBottomSheetState, Boolean, Shape, Float, Long, Long, Long,
        @Composable () -> Unit,
    ) -> Unit = { sheetContent, modifier, state, gestures, shape, elevation, background, contentColor, scrim, content ->
        ModalBottomSheetLayout(
            sheetContent = sheetContent,
            modifier = modifier,
            sheetState = state,
            sheetGesturesEnabled = gestures,
            sheetShape = shape,
            sheetElevation = if (elevation == 0f) ModalBottomSheetDefaults.Elevation else elevation.dp,
            sheetBackgroundColor = if (background == 0L) MaterialTheme.colors.surface else Color(background.toULong()),
            sheetContentColor = if (contentColor == 0L) contentColorFor(MaterialTheme.colors.surface) else Color(contentColor.toULong()),
            scrimColor = if (scrim == 0L) ModalBottomSheetDefaults.scrimColor else Color(scrim.toULong()),
            content = content,
        )
    }

    /** A zero elevation or colour takes the material default (the compiled callers leave them at 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState, sheetGesturesEnabled: Boolean, sheetShape: Shape,
        sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (layout as Any as Function12<Any, Modifier, ModalBottomSheetState, Boolean, Shape, Float, Long, Long, Long, Any, Composer, Int, Unit>)
        .invoke(sheetContent, modifier ?: Modifier, sheetState, sheetGesturesEnabled, sheetShape, sheetElevation,
            sheetBackgroundColor, sheetContentColor, scrimColor, content, composer, 0)
}
