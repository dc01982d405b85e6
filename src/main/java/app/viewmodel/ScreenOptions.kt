package app.viewmodel

/** Options handed to a screen the router returns to (the order screen after a rent ends). */
data class ScreenOptions(@JvmField val enabled: Boolean)
