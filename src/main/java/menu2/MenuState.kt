/*
 * Holds one menu list; equality, hashing and text all derive from it.
 */
package menu2

import mvi.BaseState

data class MenuState(val menu: List<Any>) : BaseState() {

    override fun toString(): String {
        val result = StringBuilder("State(menu=").append(menu).append(")")
        return result.toString()
    }

    override fun hashCode(): Int {
        return menu.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuState) return false

        // Lists compare element by element in order, so states with equal items in the same order
        // match.
        if (menu != other.menu) return false

        return true
    }
}
