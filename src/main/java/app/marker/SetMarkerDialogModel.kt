/*
 * Action carrying the ZoneInfo used as the marker dialog type.
 */
package app.marker

import app.mvi.Action
import app.zone.ZoneInfo

data class SetMarkerDialogModel(
    val markerDialogType: ZoneInfo,

) : Action()
