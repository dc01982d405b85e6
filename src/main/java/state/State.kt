/*
 * A state whose only field, text, is always empty; equality, hash and string form depend on text
 * alone.
 */
package state

import app.state.BaseState

class State : BaseState() {
    public val text: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is State) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String {
        return "State(t=$text)"
    }
}
