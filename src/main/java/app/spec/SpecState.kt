package app.spec

import app.core.BaseState

/** A screen state that no action changes. */
class SpecState : BaseState()
