package app.state

/** The screen state base [BaseState], under the name the options screen uses. */
typealias StateBase = BaseState
