/*
 * BaseState holding a phone string that defaults to a fixed formatted number when omitted.
 */
package ui.state

import core.BaseState

data class State(
    val phone: String = "+7 700 000 00 00",

) : BaseState()
