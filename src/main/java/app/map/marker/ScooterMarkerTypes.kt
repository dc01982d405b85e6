package app.map.marker

/** A scooter's marker is taken off the map. */
data object HiddenMarkerType : MarkerType

/** A scooter's marker is drawn as a plain pin. */
data object SimpleMarkerType : MarkerType

/** A scooter's marker is drawn with the scooter's details. */
data object DetailedMarkerType : MarkerType

/** The chosen scooter's marker, drawn with its details. */
data object SelectedMarkerType : MarkerType
