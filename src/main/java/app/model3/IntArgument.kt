package app.model3

/** A chat result that carries only a number and no messages; the chat screen shows it as idle. */
class IntArgument(@JvmField val value: Int) : ModelBase()
