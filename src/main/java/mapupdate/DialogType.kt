package mapupdate

/** Which app-update dialog the map shows: an update can be skipped, or the app must be updated. */
enum class DialogType { UPDATE_AVAILABLE, UPDATE_REQUIRED }
