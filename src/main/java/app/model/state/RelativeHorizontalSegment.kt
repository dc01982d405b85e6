package app.model.state

/**
 * Base of the Prinono mode states and results; a result is a one-shot effect a view model hands its screen
 * (the add-member sheet takes SomethingWentWrong as one).
 */
abstract class RelativeHorizontalSegment : app.ui5.ActionButton()
