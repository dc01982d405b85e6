package offer.action

/*
 * The intercity ticket sheet's offer clicks as its action dispatcher sends them.
 */

/** The offer entered is applied. */
data object ApplyAction : app.state.Action()

/** The offer entered is cleared. */
data object ClearAction : app.state.Action()

/** The offer goes back to what it was. */
data object ResetAction : app.state.Action()

/** A switch of the offer is turned on or off. */
class ToggleState(val checked: Boolean) : app.state.Action()
