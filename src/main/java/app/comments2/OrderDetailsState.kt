/*
 * State holding one comment string; toString prints it as State(comment=...).
 */
package app.comments2

import mvi.BaseState

data class OrderDetailsState(val comment: String) : BaseState() {
    override fun toString(): String = "State(comment=$comment)"
}
