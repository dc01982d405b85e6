/*
 * A BaseState with a single field that defaults to an empty string.
 */
package state3

import base.BaseState

data class State(
    val empty : String = ""
) : BaseState()
