/*
 * Turns launch intents and startup events into screen changes. handleIntent records referral
 * links, requests an AppMetrica deferred deeplink, and then either opens the prinono screen or
 * hands push extras to the push handler. handleOrderRoute, handleOrderStatus and handleOrderEvent
 * first check the session on Dispatchers.IO. Without a session they show the phone or language
 * screen; with one they fetch a token and put the order screen on the backstack. The processing
 * flag is shared state: handleIntent sets it during startup, and handleOrderRoute later clears it
 * and pushes the deferred screen.
 */
package app.actions2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.booking.PrinonoNavArgs
import app.booking.ViewModelHolder
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import app.callbacks.SwitchCallback
import app.config.ScreenFactory
import app.di.AppScope
import app.enummap.PushHandler
import app.events3.OpenChatEvent
import app.events3.OrderIdEvent
import app.events3.OrderTypeEvent
import app.rennero.RideChoice
import app.json.DispatchingLambda
import app.location3.LocationServiceLocator
import app.mobile.DeferredDeeplinkHandler
import app.mobile.FetchTokenCoroutine
import app.mobile.SmsReceiverController
import app.model3.StartEvent
import app.model3.StartEventModel
import app.order8.AppConfig
import app.order8.NavigationArguments
import app.phone3.PhoneArgs
import app.phone3.TrackingFactory
import app.profile.actions.ProfileActions
import app.sessions.AppStartupHandler
import app.settings.wiring.LanguageLazyHolder
import app.settings.wiring.NavigationHolder
import app.settings3.StartupScreen
import app.splash2.SplashHolder
import io.appmetrica.analytics.AppMetrica
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.taksiregion.client.R

class OrderDeeplinkHandler {
    var tracker: DispatchingLambda? = null
    /**
     * Holds one listener at a time. notifyAndClear nulls it after delivering a result, so a new
     * value must be assigned before the next result can be received.
     */
    var callback: BooleanEventSender? = null
    @Suppress("UNCHECKED_CAST")
    val processing: Lazy<AtomicBoolean> = lazy(ScreenFactory(19)) as Lazy<AtomicBoolean>

    /**
     * Returns at once on a null intent. Throws IllegalArgumentException when the registry lacks
     * the controller, locator or router it looks up. The referral check runs before the other
     * branches, so one intent can both register a referral and open a screen or push.
     */
    suspend fun handleIntent(activity: AppCompatActivity, services: ServiceRegistry, intent: Intent?) {
        if (intent == null) return

        val container = services.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope ?: throw IllegalArgumentException("Argument not found")
        val appContainer = container.appContainer()
        val extras = intent.extras
        
        val referralRef = activity.getString(R.string.referral_ref)
        val referralD = activity.getString(R.string.referral_d)
        val data = intent.data

        // A null data URI gives a null host, which never equals a resource string, so such intents
        // skip referral handling.
        if (referralRef == data?.host || referralD == data?.host) {
            val dataString = "${intent.dataString}"
            val parts = dataString.split("/")
            // This is the last non-empty path segment, so a trailing slash is skipped.
            val userId = parts.lastOrNull { it.isNotEmpty() }
            if (userId != null) {
                val profileService = appContainer.routeService
                // Launched on the activity's lifecycle scope and not awaited, so the rest of
                // handleIntent runs without waiting for registration, and the registration is
                // cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    profileService.registerReferral(userId)
                }
            }
        }

        val locator = services.services[ServiceType.MOBILE_SERVICES_LOCATOR] as? LocationServiceLocator ?: throw IllegalArgumentException("Argument not found")
        val callback = DeferredDeeplinkHandler(SwitchCallback(29, appContainer, activity))
        // This throws ClassCastException unless the locator is SmsReceiverController.
        locator as SmsReceiverController
        // Runs for every non-null intent, whatever branch follows.
        AppMetrica.requestDeferredDeeplink(callback)

        if (intent.action == "OPEN_PRINONO_DRIVER") {
            // If the status check returns false, handling stops with no screen change and no push
            // handling.
            val available = withContext(Dispatchers.IO) { ServiceStatusFetch(appContainer)() } as Boolean
            if (!available) return
            // A null current value is treated like any non-STARTING event, so the screen is pushed
            // at once.
            val value = appContainer.bannerService.eventState.currentValue() as StartEventModel?
            if (value?.event == StartEvent.STARTING) {
                // A prinono request during startup is only flagged here. handleOrderRoute pushes
                // the screen once the session is valid.
                processing.value.set(true)
            } else {
                val router = services.services[ServiceType.ROUTER] as? Backstack ?: throw IllegalArgumentException("Argument not found")
                router.push(ViewModelHolder.getViewModel(), PrinonoNavArgs(services, RideChoice.I_WILL_TAKE))
            }
        } else if (extras != null) {
            val params = mutableMapOf<String, String>()
            // Inserted before the extras are copied, so an extra with the key "isUserClicked"
            // overwrites it.
            params["isUserClicked"] = "true"
            for (key in extras.keySet()) {
                // Bundle.getString returns null for non-String values, so such extras reach the
                // push handler as empty strings.
                params[key] = extras.getString(key) ?: ""
            }
            val pushHandler = appContainer.geoRepository.value as PushHandler
            pushHandler.handlePush(params)
        }
    }

    /**
     * Invokes callback before any session check, so it always fires once. There are three
     * outcomes: the language screen, the phone screen, or the order screen with any deferred
     * prinono push.
     */
    suspend fun handleOrderRoute(
        backstack: Backstack,
        services: ServiceRegistry,
        callback: suspend (VerticalSegment) -> Unit,
        routeName: String?,
        locator: LocationServiceLocator,
    ) {
        val container = (services.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope ?: throw IllegalArgumentException("Argument not found")).appContainer()
        val bannerService = container.bannerService
        val profileActions = container.getChatService()
        val pushHandler = container.geoRepository.value as PushHandler

        callback.invoke(VerticalSegment.instance)
        if (!isSessionValid(profileActions)) {
            if (isRouteValid(bannerService)) {
                val navHolder = NavigationHolder(services, StartupScreen.FIRST_LANGUAGE)
                // The language frame replaces the current one before ConfigSyncer runs on
                // Dispatchers.IO, so the screen shows before the sync finishes.
                backstack.replaceFrame(LanguageLazyHolder.value.value as KeepAliveComponent, navHolder)
                withContext(Dispatchers.IO) { ConfigSyncer(bannerService)() }
            } else {
                // Skips the replace when the phone screen is already on top, so repeated calls
                // don't recreate it.
                if (backstack.topKey != TrackingFactory.screenKey().key) {
                    backstack.replaceFrame(TrackingFactory.screenKey(), PhoneArgs(services, false))
                }
            }
        } else {
            // The token fetch finishes before any navigation below.
            runOnMain(pushHandler, locator)
            val currentKey = backstack.topKey
            val splashKey = (SplashHolder.provider.value as KeepAliveComponent).key
            // The whole stack is replaced only when splash is on top; any other stack the user
            // already has is kept.
            if (currentKey == splashKey) {
                backstack.replaceAll(AppConfig.screenKey(), NavigationArguments(services, routeName))
            }
            // A prinono request that arrived during startup is opened once the session is ready
            if (processing.value.get()) {
                processing.value.set(false)
                backstack.push(ViewModelHolder.getViewModel(), PrinonoNavArgs(services, RideChoice.I_WILL_TAKE))
            }
        }
    }


    /**
     * tag is compared against screen keys, so callers pass the key of the current top screen. With
     * no valid session, the config sync retry runs, then block, and the stack is reset to the
     * phone screen.
     */
    suspend fun handleOrderStatus(
        backstack: Backstack,
        services: ServiceRegistry,
        profileActions: ProfileActions,
        appStartupHandler: AppStartupHandler,
        event: StartEventModel,
        tag: String?,
        pushHandler: PushHandler,
        locator: LocationServiceLocator,
        block: suspend (VerticalSegment) -> Unit,
    ) {
        if (!isSessionValid(profileActions)) {
            withContext(Dispatchers.IO) { ConfigSyncRetry(appStartupHandler)() }
            block.invoke(VerticalSegment.instance)
            backstack.replaceAll(TrackingFactory.screenKey(), PhoneArgs(services, false))
            return
        }
        val splashKey = (SplashHolder.provider.value as KeepAliveComponent).key
        if (tag == splashKey) {
            // The token is fetched only when called while splash is on top.
            runOnMain(pushHandler, locator)
        }
        val orderIdVal = event.extras["orderId"] as String?
        orderIdVal ?: return
        block.invoke(VerticalSegment.instance)
        if (tag != AppConfig.screenKey().key) {
            backstack.replaceAll(AppConfig.screenKey(), NavigationArguments(services, orderIdVal))
        }
        // Dispatches on the enum ordinal. The stack is already replaced at this point, so an
        // unhandled ordinal throws after navigation has happened.
        when (event.event.ordinal) {
            4, 5, 6 -> {
                val config = AppConfig.screenKey().key
                backstack.emitTo(config, OrderTypeEvent(orderIdVal))
            }
            3 -> {
                val config = AppConfig.screenKey().key
                backstack.emitTo(config, OrderTypeEvent(orderIdVal))
                // The chat event follows the type event after 500 ms on this coroutine;
                // cancellation during the delay drops the chat event.
                delay(500L)
                backstack.emitTo("OrderActiveScreen", OpenChatEvent(orderIdVal))
            }
            else -> throw RuntimeException("KmmEventType is not handled: ${event.event}")
        }
    }

    /**
     * Despite the name, the token fetch runs on Dispatchers.IO. The locator must be a
     * SmsReceiverController or the cast throws.
     */
    suspend fun runOnMain(pushHandler: PushHandler, locator: LocationServiceLocator) {
        // The token fetch runs to completion before this function returns, because withContext
        // suspends until its block ends.
        val mainLambda = MultiLambda(0, locator, pushHandler)
        withContext(Dispatchers.IO, FetchTokenCoroutine(locator as SmsReceiverController, mainLambda, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Unlike handleOrderStatus, a valid session here always triggers the token fetch. The top key
     * is read once, before any replaceAll, and both checks below use that value.
     */
    suspend fun handleOrderEvent(
        action: StartEventModel,
        backstack: Backstack,
        profileActions: ProfileActions,
        appStartupHandler: AppStartupHandler,
        pushHandler: PushHandler,
        services: ServiceRegistry,
        locator: LocationServiceLocator,
        block: suspend (VerticalSegment) -> Unit,
    ) {
        if (!isSessionValid(profileActions)) {
            withContext(Dispatchers.IO) { ConfigRefresher(appStartupHandler)() }
            block.invoke(VerticalSegment.instance)
            backstack.replaceAll(TrackingFactory.screenKey(), PhoneArgs(services, false))
            return
        }
        runOnMain(pushHandler, locator)
        
        val currentKey = backstack.topKey
        // A pass-through payment event is dropped unless the order screen is already on top. For
        // example, with splash on top it returns before block is invoked.
        if (action.event == StartEvent.OPEN_PASS_THROUGH_PAYMENT_ORDER && currentKey != AppConfig.screenKey().key) return
        
        val orderIdVal = action.extras["orderId"] as String?
        orderIdVal ?: return
        block.invoke(VerticalSegment.instance)
        
        if (currentKey != AppConfig.screenKey().key) {
            backstack.replaceAll(AppConfig.screenKey(), NavigationArguments(services, orderIdVal))
        }
        
        // Ordinal 9 sends OrderTypeEvent and 10 sends OrderIdEvent to the order screen. Any other
        // ordinal throws after the stack may already have been replaced.
        when (action.event.ordinal) {
            9 -> {
                val config = AppConfig.screenKey().key
                backstack.emitTo(config, OrderTypeEvent(orderIdVal))
            }
            10 -> {
                val config = AppConfig.screenKey().key
                backstack.emitTo(config, OrderIdEvent(orderIdVal))
            }
            else -> throw RuntimeException("KmmEventType is not handled: ${action.event}")
        }
    }


    /**
     * Any exception other than cancellation counts as an invalid session, which leads to the
     * phone or language screen.
     */
    suspend fun isSessionValid(profileActions: ProfileActions): Boolean {
        // A result that is not a Boolean fails the cast inside the try, so it also yields false.
        return try {
            withContext(Dispatchers.IO) { SessionStatusFetch(profileActions)() } as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Any exception other than cancellation counts as false, which sends the user to the phone
     * screen.
     */
    suspend fun isRouteValid(appStartupHandler: AppStartupHandler): Boolean {
        return try {
             // As in isSessionValid, a non-Boolean result fails the cast inside the try and yields
             // false.
             withContext(Dispatchers.IO) { ConfigPrefetcher(appStartupHandler)() } as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    suspend fun notifyAndClear(result: Boolean) {
        // If invoke throws, the field is not cleared and the same callback remains for the next
        // call. After a successful call, further calls do nothing until a callback is set again.
        callback?.invoke(result)
        callback = null
    }
}
