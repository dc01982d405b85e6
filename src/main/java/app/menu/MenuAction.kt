package app.menu

/** Adds the travel-insurance entry to the side menu once the insurance offer is known. */
object MenuAction : app.state.Action()
