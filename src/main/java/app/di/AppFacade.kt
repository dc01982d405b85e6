package app.di

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the activity tells the app graph about its lifecycle: the main screen's visibility is true
 * between the activity's onResume and onPause.
 */
class AppFacade {
    val lifecycleSignals = LifecycleSignals()

    class LifecycleSignals {
        val screenEnterChannel = ScreenEnterChannel()
    }

    class ScreenEnterChannel {
        val visibility: MutableStateFlow<Boolean> = MutableStateFlow(false)

        fun isForeground(): Boolean = visibility.value
    }
}
