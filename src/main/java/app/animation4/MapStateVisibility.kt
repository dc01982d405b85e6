package app.animation4

import app.map.state.MapState

/** The map screen's drawer menu is drawn while the drawer is open. */
internal val MapState.isVisible: Boolean get() = isDrawerOpened
