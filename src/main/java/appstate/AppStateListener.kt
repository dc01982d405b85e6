package appstate

/** Told when the app goes to the foreground or the background. */
fun interface AppStateListener {
    fun onAppStateChanged(inForeground: Boolean)
}
