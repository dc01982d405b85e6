package app.base

/**
 * Base of the screen states that a view model holds.
 */
abstract class BaseState : app.state.BaseState()
