package app.hint

/** The family account as the selected payment method, with its [flag] (the method's auto-confirm). */
class FlagWrapperC(@JvmField val flag: Boolean) : WrapperState()
