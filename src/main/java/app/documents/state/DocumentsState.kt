package app.documents.state

import app.state.Action
import app.state.BaseState

/** The favorite-addresses screen's state: the items listed. */
data class DocumentsState(@JvmField val items: List<Any?>) : BaseState()

/** Replaces the items listed. */
data class SetDocuments(@JvmField val items: List<Any?>) : Action()
