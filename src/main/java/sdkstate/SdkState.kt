package sdkstate

import app.state.BaseState

/** The SDK screen's state: its items, the items picked, and its title. */
data class SdkState(@JvmField val items: List<Any?>, @JvmField val selected: List<Any?>, @JvmField val title: String) : BaseState()
