package app.action2

/** A one-off intent, without data, that EventDispatcher hands on. */
object ActionBack
