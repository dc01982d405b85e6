package app.model.base

/** The carpool form's second button (kind 7 of the click actions). */
data object ModelEventB

/** The carpool form's third button (kind 6 of the click actions). */
data object ModelEventC
