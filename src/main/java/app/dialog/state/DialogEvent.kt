/*
 * An Action that carries a dialog type as an UpdateMode value.
 */
package app.dialog.state

import app.state.Action
import app.update.mode.UpdateMode

class DialogEvent(val dialogType: UpdateMode) : Action()
