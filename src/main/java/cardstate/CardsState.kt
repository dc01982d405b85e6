package cardstate

import app.state.BaseState

/** The payment cards screen's state (MainViewModel's): the mode the screen was opened in and whether it is loading. */
data class CardsState(@JvmField val mode: Any? = null, @JvmField val isLoading: Boolean = false) : BaseState()
