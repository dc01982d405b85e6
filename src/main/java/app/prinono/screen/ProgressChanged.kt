package app.prinono.screen

/** The ticket edit screen's fetch started ([inProgress] true) or ended. */
class ProgressChanged(@JvmField val inProgress: Boolean) : ScreenEvent()
