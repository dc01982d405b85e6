/*
 * A BaseState holding one dialog type, with value equality: two states are equal exactly when
 * their dialog types are equal, and the hash is that type's hash.
 */
package app.dialog.state

import app.state.BaseState
import app.update.mode.UpdateMode

class DialogState(val dialogType: UpdateMode) : BaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogState) return false

        if (dialogType != other.dialogType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dialogType.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is State, not DialogState.
        return "State(dialogType=$dialogType)"
    }
}
