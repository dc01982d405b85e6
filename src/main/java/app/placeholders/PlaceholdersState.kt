package app.placeholders

/**
 * What the camera screen's photo strip shows after the taken photos, e.g. a loading placeholder
 * while a photo is being saved.
 */
interface PlaceholdersState

/** Nothing is being saved: the photo strip shows the photos only (the camera screen's start). */
object NoPlaceholders : PlaceholdersState
