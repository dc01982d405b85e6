package ui.action

/**
 * Action of the ticket comment input.
 */
abstract class VerticalSegment : Action()
