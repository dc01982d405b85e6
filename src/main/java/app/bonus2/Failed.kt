package app.bonus2

/** The last bonus history page failed to load for lack of network. */
data object Failed : BonusScreenState()
