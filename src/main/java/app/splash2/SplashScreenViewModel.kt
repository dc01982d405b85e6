package app.splash2

import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The splash screen's store: the navigation commands it sends (config.backstack), the splash
 * animation URL once it is known, how long the splash stays up once its animation has started
 * (splashDelay, ms), whether the update check has finished, and the screen's arguments
 * (SplashArgs, in dispatchHolder.b) with the router they carry (dispatchHolder.c), which
 * the update prompts are pushed on.
 */
class SplashScreenViewModel(
    @JvmField val config: Config,
    @JvmField val splashDelay: Long,
    @JvmField val dispatchHolder: MultiRoleHolder,
) : ViewModelScope(), AddressStore {

    /** Where the splash sends its navigation commands (StartupCheck, SplashWait, ...). */
    class Config {
        /** Keeps the last command for a collector that subscribes late. */
        val backstack = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    }

    /** Null until the splash animation URL has been loaded. */
    @Volatile
    var splashUrl: String? = null

    val updateCheckFinished = MutableStateFlow(false)

    suspend fun finishUpdateCheckFlow() {
        updateCheckFinished.emit(true)
    }
}
