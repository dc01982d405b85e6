package app.mapstate

/** A one-off effect of the map screen (show a route, move the camera, ...): the view models' effect type. */
typealias MapSideEffect = app.ui5.ActionButton
