package splash

import androidx.appcompat.widget.q3_2
import app.backstack.ValueHolder
import app.dispatch2.UpstreamCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.UserSharedModel
import app.splash2.SplashScreenViewModel
import app.user.AuthRepository
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import map.tiles.TileSources

/**
 * The splash screen's store (FlowFactory case 21). Its splash part ([splash]: the navigation
 * commands, the animation URL, the delay and the update check) is the one the splash jobs in
 * app.splash run on; the flows below are what the screen collects:
 * - [authEvents]: the signed-in user as the user repository knows it (the start-up check follows);
 * - [locationEvents]: the splash animation's URL, handed to the screen through its arguments;
 * - [orderEvents]: the connection state handed to the screen through its arguments;
 * - [updates]: the update check finishing (the optional update prompt's callback, once the user chose);
 * - [events]: what is sent to the splash (Backstack.emitTo "SplashScreen"), such as the version check's answers.
 */
class SplashStore(
    @JvmField val arguments: Flow<Any?>,
    @JvmField val settings: q3_2,
    @JvmField val userRepository: AuthRepository,
    @JvmField val tileSources: TileSources,
    @JvmField val host: MultiRoleHolder,
) : ViewModelScope(), AddressStore {

    @JvmField val splash = SplashScreenViewModel(SplashScreenViewModel.Config(), SPLASH_DELAY_MS, host)

    val authEvents: Flow<UserSharedModel?> get() = userRepository.user

    val locationEvents: Flow<String> get() = arguments.filterIsInstance<String>()

    val orderEvents: Flow<Boolean> get() = arguments.filterIsInstance<Boolean>()

    val updates: Flow<Boolean> get() = splash.updateCheckFinished.filter { it }

    val events: UpstreamCollector get() = UpstreamCollector(arguments.map { (it as ValueHolder<*>).value }, 20)

    private companion object {
        /** How long the splash stays up once its animation has started. */
        const val SPLASH_DELAY_MS = 1000L
    }
}
