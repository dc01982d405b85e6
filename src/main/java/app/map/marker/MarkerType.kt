package app.map.marker

/** The kind of a map zone or zone marker, which decides the dialog a click on it opens. */
interface MarkerType
