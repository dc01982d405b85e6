package app.bonus2

/** What the bonus history screen shows besides its list; the state carries one. */
abstract class BonusScreenState
