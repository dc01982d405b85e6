// Stands in for material's bottom-sheet state under the name the alert bottom sheet uses
// (sheet.rememberBottomSheetState); hands on to androidx.compose.material.
@file:JvmName("BottomSheetState")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package sheet

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composable

@Composable
fun rememberBottomSheetState(
    initialValue: BottomSheetValue,
    confirmValueChange: (BottomSheetValue) -> Boolean = { true },
): BottomSheetState = androidx.compose.material.rememberBottomSheetState(initialValue, confirmStateChange = confirmValueChange)
