@file:JvmName("DrawerSheet")
// Stands in for material's DrawerState members under the names the drawer jobs use (app.pipeline2):
// its swipeableState is the state it animates, and animateTo hands on to the state's open and close.
package app.pipeline2

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

/** The drawer's draggable state: the drawer state itself, which animates between its values. */
val DrawerState.swipeableState: DrawerState get() = this

suspend fun animateTo(state: DrawerState, value: DrawerValue) {
    if (value == DrawerValue.Open) state.open() else state.close()
}
