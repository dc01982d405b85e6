package app.core

/**
 * Base of the screen states that a reducer takes and returns.
 */
abstract class BaseState : app.state.BaseState()
