/*
 * Holds the chosen entry type, which may be null, and a URL string as state.
 */
package app.entry2

import app.entry.EntryType
import app.state.BaseState

data class State(val entryType: EntryType?, val url: String) : BaseState()
