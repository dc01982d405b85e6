package app.ui4

/** An int handed on as one argument: the holder that ComposeHelpers' class maps are built around. */
class IntArgument(@JvmField val value: Int)
