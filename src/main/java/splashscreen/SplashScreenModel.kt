package splashscreen

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.splash.SubscriptionAction
import app.splash.runStartupCheck
import app.splash.splashDelay
import app.splash.state.ConnectionChanged
import app.splash.updateCheck
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.sessions.AppStartupHandler
import app.sessions.SessionSyncer
import kotlin.coroutines.Continuation
import splash.SplashStore

/** The splash screen's view model (FlowFactory case 21): app.splash.SplashViewModel. */
typealias SplashScreenModel = app.splash.SplashViewModel

/** Waits out the splash (its animation and delay), then loads the splash animation's URL into the screen. */
class Startup(private val vm: SplashScreenModel, private val store: SplashStore, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        store.splash.splashDelay(true, vm)
        store.splash.updateCheck(vm)
    }
}

/** Once the user repository reports who is signed in, the start-up check is sent. */
class CollectAuth(private val vm: SplashScreenModel, private val store: SplashStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.splash.runStartupCheck()
    }
}

/** Keeps the splash animation's URL as it is handed in. */
class CollectLocation(private val store: SplashStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.splash.splashUrl = value as String
    }
}

/** Shows whether the internet connection is available. */
class CollectOrders(private val vm: SplashScreenModel, private val store: SplashStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.dispatch(ConnectionChanged(value as Boolean))
    }
}

/**
 * The update check finished: the user left the optional update for later (the prompt's callback, ActionFunction0 4,
 * finishes it). The app goes on as when no update is found.
 */
class CollectUpdates(private val vm: SplashScreenModel, private val store: SplashStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        val app = store.host.navigationDependencies!!.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
        SessionSyncer(app.getContainer().getOrderApiService(), true).run()
    }
}

/** An update found by the version check: once the splash is ready, the optional update prompt is pushed. */
class CollectUpdateFound(private val vm: SplashScreenModel, private val store: SplashStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        vm.retryUntilReady(SubscriptionAction(vm, store.splash, null) as Any as suspend () -> Unit)
    }
}

/** The version check found no update: the app goes on, the start runs (its start event leaves the splash). */
class CollectNoUpdate(private val startup: AppStartupHandler, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        SessionSyncer(startup, true).run()
    }
}
