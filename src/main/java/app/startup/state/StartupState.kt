package app.startup.state

import app.startup.model.StartupMode
import app.state.Action
import app.state.BaseState

/** The startup screen's state: the launch mode, null until it is set, and whether the first load is done. */
data class StartupState(@JvmField val mode: StartupMode?, @JvmField val loaded: Boolean = false) : BaseState()

data class SetStartupMode(@JvmField val mode: StartupMode) : Action()

/** The first launch's load finished. */
object StartupLoaded : Action()
