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
    /** A composable lambda as the function type it is called as: Kotlin's checked cast to Function3 counts a ComposableLambda as the Function2 it also is, and fails. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> functionOf(lambda: Any): T = lambda as T

    private val sheetState: @Composable ((ModalBottomSheetValue) -> Boolean) -> ModalBottomSheetState =
        { confirm -> rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = confirm) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(changed: Int, defaults: Int, composer: Composer, confirmValueChange: (Any) -> Boolean): ModalBottomSheetState =
        (sheetState as Any as Function3<(ModalBottomSheetValue) -> Boolean, Composer, Int, ModalBottomSheetState>)
            .invoke({ confirmValueChange(it) }, composer, 0)

    private class SheetArgs(
        val sheetContent: Any, val modifier: Modifier, val state: ModalBottomSheetState, val gestures: Boolean,
        val shape: Shape, val elevation: Float, val background: Long, val contentColor: Long, val scrim: Long, val content: Any,
    )

    @Suppress("UNCHECKED_CAST")
    private val layout: @Composable (SheetArgs) -> Unit = { args ->
        ModalBottomSheetLayout(
            sheetContent = functionOf<@Composable ColumnScope.() -> Unit>(args.sheetContent),
            modifier = args.modifier,
            sheetState = args.state,
            sheetGesturesEnabled = args.gestures,
            sheetShape = args.shape,
            sheetElevation = if (args.elevation == 0f) ModalBottomSheetDefaults.Elevation else args.elevation.dp,
            sheetBackgroundColor = if (args.background == 0L) MaterialTheme.colors.surface else Color(args.background.toULong()),
            sheetContentColor = if (args.contentColor == 0L) contentColorFor(MaterialTheme.colors.surface) else Color(args.contentColor.toULong()),
            scrimColor = if (args.scrim == 0L) ModalBottomSheetDefaults.scrimColor else Color(args.scrim.toULong()),
            content = functionOf<@Composable () -> Unit>(args.content),
        )
    }

    /**
     * A zero elevation or colour takes the material default (the compiled callers leave them at 0).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState, sheetGesturesEnabled: Boolean, sheetShape: Shape,
        sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = functionOf<Function3<SheetArgs, Composer, Int, Unit>>(layout).invoke(
        SheetArgs(sheetContent, modifier ?: Modifier, sheetState, sheetGesturesEnabled, sheetShape, sheetElevation,
            sheetBackgroundColor, sheetContentColor, scrimColor, content),
        composer, 0,
    )
}
