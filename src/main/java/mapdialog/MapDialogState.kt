package mapdialog

/** A dialog the map screen shows over itself. */
sealed interface MapDialogState {
    /** The app has an update ([dialogType] says whether it can be skipped). */
    data class MapAppUpdate(val dialogType: mapupdate.DialogType) : MapDialogState
}
