package app.animation4

import app.map.state.MapState
import app.pipeline2.DrawerValue
import app.pipeline2.SheetHolder
import app.pipeline2.animateTo
import app.pipeline2.swipeableState

internal suspend fun stateOpenerJob(
    cartInteractor: MapState,
    sheetHolder: SheetHolder,
) {
   // Animates the sheet open only when the drawer is flagged open; otherwise closes it.
   if (cartInteractor.isDrawerOpened) {
       animateTo(sheetHolder.swipeableState, DrawerValue.Open)
   } else sheetHolder.close()
}
