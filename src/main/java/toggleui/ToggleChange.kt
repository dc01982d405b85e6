package toggleui

import app.state.Action

/** The splash animation started or stopped playing (ReceiverDispatcher kind 20, from VisibilityChangedEvent). */
class ToggleChange(@JvmField val enabled: Boolean) : Action()
