package app.bonus2

/** The bonus history is shown as loaded (or still loading its first page). */
data object Idle : BonusScreenState()
