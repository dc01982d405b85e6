package app.bonus

/** A one-off intent, without data, that EventDispatcher hands on. */
object BonusCancel
