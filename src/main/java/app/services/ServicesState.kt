package app.services

import app.state.BaseState

/** The services screen's state: the services the user can open, by name, and the one in use. */
data class ServicesState(val services: List<String>, val selected: String?) : BaseState()
