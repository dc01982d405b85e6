package app.sync.state

import app.state.Action

/** A sync of the screen's items began. */
class SyncStarted : Action()

/** The screen's items, as the sync loaded them (empty while it runs). */
class SyncItemsLoaded(@JvmField val items: List<*>) : Action()
