package app.hint

/** One change of the order-creation hint (alpha, visibility, clickability, sheet fraction, ...), forwarded to the screen's view model. */
abstract class HintStateBase
