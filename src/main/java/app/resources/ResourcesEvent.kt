package app.resources

/** A tap on a resource link (terms, privacy): opens it. */
data object ResourcesEvent
