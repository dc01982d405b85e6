package ec

import app.placeholders.PlaceholdersState

/** A photo is being saved: the camera screen's photo strip shows a loading placeholder after the photos. */
object PlaceholderLoading : PlaceholdersState
