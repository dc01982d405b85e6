// Stands in for material's BottomSheetScaffold under the name the alert bottom sheet calls
// (components.DraggableBottomSheet): a draggable sheet over the body, peeking [peekHeight] when
// collapsed. Hands on to androidx.compose.material.
@file:JvmName("DraggableBottomSheet")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun DraggableBottomSheet(
    state: BottomSheetState,
    shape: Shape,
    backgroundColor: Color,
    peekHeight: Dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
    body: @Composable () -> Unit,
) {
    BottomSheetScaffold(
        sheetContent = sheetContent,
        scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = state),
        sheetShape = shape,
        sheetBackgroundColor = backgroundColor,
        sheetPeekHeight = peekHeight,
    ) { body() }
}
