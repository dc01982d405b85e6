/*
 * Base-state value holding a visibility flag and a map type icon.
 */
package flags

import app.state.BaseState
import maptype.MapTypeOption

data class State(
    val isVisible: Boolean,
    val icon: MapTypeOption,
) : BaseState()
