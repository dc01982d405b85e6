package app.info

import app.core.BaseState

/** A screen state that no action changes. */
class InfoState : BaseState()
