package app.di

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the activity tells the app graph about its lifecycle: the main screen's visibility is true
 * between the activity's onResume and onPause (the app state's foreground flag, which the order
 * polling reads).
 */
class AppFacade(visibility: MutableStateFlow<Boolean> = MutableStateFlow(false)) {
    val lifecycleSignals = LifecycleSignals(visibility)

    class LifecycleSignals(visibility: MutableStateFlow<Boolean>) {
        val screenEnterChannel = ScreenEnterChannel(visibility)
    }

    class ScreenEnterChannel(val visibility: MutableStateFlow<Boolean>) {

        fun isForeground(): Boolean = visibility.value
    }
}
