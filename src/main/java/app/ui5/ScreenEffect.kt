package app.ui5

/**
 * A one-shot effect a view model sends its screen (a timer tick, a validation result, a map
 * event); screens read them from BaseViewModel.eventsFlow.
 */
abstract class ActionButton
