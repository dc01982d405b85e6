package app.bonuses

/** A tap on the bonuses row: opens the bonuses. */
data object BonusesEvent
