package app.map.state

/** The map asks to show the dialog for a zone where riding is not allowed. */
object ShowNotAllowedZoneDialogAction : AppEvent()

/** The map asks to show the dialog for a point outside the service zone. */
object ShowOutsideZoneDialogAction : AppEvent()

/** The map asks to show the dialog for a restricted zone. */
object ShowRestrictedZoneDialogAction : AppEvent()
