package app.prinono.state2

/**
 * Action of the Prinono ticket card.
 */
abstract class PrinonoAction : app.state.Action()
