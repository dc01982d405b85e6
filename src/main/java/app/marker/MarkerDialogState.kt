package app.marker

import app.state.BaseState
import app.zone.ZoneInfo

/** The marker dialog screen's state: the dialog's content (AppReducer kind 2 replaces it from [SetMarkerDialogModel]). */
data class MarkerDialogState(val markerDialogType: ZoneInfo) : BaseState()
