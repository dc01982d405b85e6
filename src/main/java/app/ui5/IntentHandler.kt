package app.ui5

/** A screen's intent callback, as [StateScreens]' screens take it. */
typealias IntentHandler = (Any) -> Unit
