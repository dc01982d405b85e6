package app.allowance2

/**
 * Changes to [AllowanceState]: the tip variants on offer and the selected one.
 */
sealed class AllowanceAction : app.state.Action()
