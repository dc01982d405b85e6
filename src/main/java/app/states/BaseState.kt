package app.states

/** The MVI screen state under this package's name; see [app.state.BaseState]. */
abstract class BaseState : app.state.BaseState()
