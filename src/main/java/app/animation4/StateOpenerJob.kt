/*
 * When the map state marks the drawer as opened, animates the drawer's swipeable state to Open;
 * otherwise it closes the drawer.
 */
package app.animation4

import app.map.state.MapState
import app.pipeline2.animateTo
import app.pipeline2.swipeableState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

internal suspend fun stateOpenerJob(
    cartInteractor: MapState,
    sheetHolder: DrawerState,
) {
   if (cartInteractor.isDrawerOpened) {
       animateTo(sheetHolder.swipeableState, DrawerValue.Open)
   } else sheetHolder.close()
}
