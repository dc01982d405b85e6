package app.menu

/** Adds the travel-insurance entry to the information screen's items (its store dispatches it when the terms or the policy have an update). */
object MenuAction : app.state.Action()
