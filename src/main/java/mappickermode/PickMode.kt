package mappickermode

/** How the map picker picks: the default mode picks one address. */
sealed class PickMode

object DefaultPickMode : PickMode()
