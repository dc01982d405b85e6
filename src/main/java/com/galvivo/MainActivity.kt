/*
 * Hosts the app's Compose screen and wires it to services taken from a ServiceRegistry. onCreate
 * registers the result launchers, turns on edge-to-edge insets, takes the Backstack router and the
 * AppScope component from the registry, applies the stored language, and then starts coroutines on
 * lifecycleScope. Those coroutines render the UI and collect the router, command and chat flows.
 * The lifecycle callbacks share state with this setup: onStart and onStop start and cancel the SMS
 * and location-settings collectors, onResume and onPause set the component's visibility flag, and
 * savedState is carried through the instance-state bundle.
 */
package com.galvivo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.t0_2
import androidx.lifecycle.lifecycleScope
import app.freshchat.CollectFlowCoroutine
import app.freshchat.FreshchatInitCoroutine
import app.ui5.showDialog
import app.config.AppConstants
import app.address2.ConfirmDialog
import eventflow.FilteredEventFlow
import events.ForegroundChanged
import insets.WindowInsetsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.taksiregion.client.R
import app.data.storage.LocalStorage
import app.di.AppScope
import app.location3.LocationServiceLocator
import app.location3.LocationStatusProvider
import main.ActivityCallbacks
import app.mobile.ActivityResultHandler
import main.CommandCollector
import app.mobile.ComposeContent
import main.DeeplinkOpenBlock
import app.mobile.DelayedFrameworkEventReplay
import app.mobile.FrameworkEventDispatch
import app.mobile.HandleIntentEvent
import app.mobile.HandleLaunchIntent
import main.LocationSettingsCollector
import app.mobile.MainActivityStart
import app.mobile.ActivityStartJob
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.mobile.PermissionResultHandler
import main.RouteChangeCollector
import main.RouterStateCollector
import app.mobile.SmsReceiverController
import app.mobile.ViewModelInitJob
import app.backstack.Backstack
import routerflow.RouterStateFlow
import routing.DeeplinkEvent
import app.actions2.OrderDeeplinkHandler
import routing.RouterScopeBlock
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.settings4.AppSettingsHelper
import app.credential.UcsSignHelper
import java.util.Locale

class MainActivity : AppCompatActivity() {
    companion object {
        /** The request code the result handlers read; the launchers need none of their own. */
        const val INITIAL_STATE: Int = 0
    }

    // The launchers are set in onCreate; the helpers that launch them (Java ones read the fields)
    // do nothing while one is still null.
    @JvmField var smsContract: ActivityResultLauncher<Any?>? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<Any?>? = null
    @JvmField var settingsLauncher: ActivityResultLauncher<Any?>? = null
    @JvmField var cameraLauncher: ActivityResultLauncher<Any?>? = null
    @JvmField var notificationLauncher: ActivityResultLauncher<Any?>? = null
    /**
     * Collector jobs for the SMS and location-settings event flows, each living from onStart to
     * onStop. onStart cancels any earlier job before replacing it, so a second start never leaves
     * two collectors running.
     */
    var sms: Job? = null
    var locationSettings: Job? = null
    @JvmField var syncJob: Job? = null
    @JvmField var retryJob: Job? = null
    val routerInitializer = OrderDeeplinkHandler()
    val appSettingsHelper = AppSettingsHelper(13)
    val ucsSignHelper = UcsSignHelper()
    /** Where the permission launchers' answers go. */
    val dataSource = app.mobile.PermissionDataSource()
    /**
     * Each of these four is built on first access by invoking ActivityCallbacks with its own
     * index, 0 to 3, and casting the result. A result of another type throws ClassCastException at
     * that first access, which for serviceContainer happens early in onCreate.
     */
    val viewModel: LocationStatusProvider by lazy { ActivityCallbacks(this, 0)() as LocationStatusProvider }
    val serviceContainer: ServiceRegistry by lazy { ActivityCallbacks(this, 1)() as ServiceRegistry }
    val mobileServicesLocator: LocationServiceLocator by lazy { ActivityCallbacks(this, 2)() as LocationServiceLocator }
    val activityFlow: Flow<*> by lazy { ActivityCallbacks(this, 3)() as Flow<*> }
    /** The location service the permission and settings results go to: the view model itself. */
    val pushController: LocationStatusProvider get() = viewModel
    /**
     * Compose state that GeolocationDialog reads: setting it to true shows the dialog on the next
     * recomposition, and false removes it.
     */
    val geolocationDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept across recreation: onSaveInstanceState stores it under "state" and
     * onRestoreInstanceState takes it back. When that key is missing, it stays this empty Bundle.
     */
    var savedState = Bundle()
    /**
     * Starts as the activity itself; setLanguage replaces it with a themed context for the chosen
     * locale.
     */
    val themeWrapperState: MutableState<Context> = mutableStateOf(this)

    /**
     * Switches to the main dispatcher to run the deeplink block and suspends the caller until the
     * block finishes, so callers on any dispatcher can use it.
     */
    suspend fun openDeeplink(event: DeeplinkEvent) {
        withContext(Dispatchers.Main, DeeplinkOpenBlock(this, event))
    }

    @Composable
    fun GeolocationDialog() {
        // Nothing is drawn while the flag is false, and the strings are looked up only inside this
        // branch.
        if (geolocationDialogVisible.value) {
            val title = stringResource(R.string.map_turn_on_geolocation_title)
            val subtitle = stringResource(R.string.map_turn_on_geolocation_subtitle)
            val settings = stringResource(R.string.map_menu_settings)
            // remember keyed on the activity keeps the same callback instance across
            // recompositions, so the dialog does not get a new object each time.
            val onSettings = remember(this) { ActivityCallbacks(this, 4) }
            val cancel = stringResource(R.string.cancel)
            val onCancel = remember(this) { ActivityCallbacks(this, 5) }
            showDialog(
                title = title,
                subtitle = subtitle,
                cancelable = false,
                dialogStyle = ConfirmDialog(settings, onSettings, cancel, onCancel)
            )
        }
    }

    /**
     * coroutineScope suspends until the RouterScopeBlock and every child it launches have
     * finished, and a failure in any of them is rethrown here.
     */
    suspend fun runWithRouter(registry: ServiceRegistry, block: Function2<*, *, *>) {
        val initializer = routerInitializer
        coroutineScope(RouterScopeBlock(registry, initializer, block, null))
    }

    /**
     * What the start's routing tells the activity once it leaves the splash screen: the location
     * permission is asked then, once (ActivityStartJob keeps the single request job in retryJob,
     * which the permission's answer clears).
     */
    suspend fun handleNavigationCommand(@Suppress("UNUSED_PARAMETER") command: Any?) {
        // Runs ActivityStartJob directly in the caller's coroutine: it either returns its result
        // at once or suspends this call until it resumes the continuation. The command argument is
        // never read.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ActivityStartJob(this, null).invoke(Unit, continuation) }
    }

    fun setLanguage(language: String) {
        // The code, for example "kk", is stored under "LANG" in the "REGION" preferences, and
        // apply() writes it asynchronously. The same code then becomes both the default Locale and
        // the configuration's locale.
        val preferences = getSharedPreferences("REGION", 0)
        val editor = preferences.edit()
        editor.putString("LANG", language)
        editor.apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
        // themeWrapperState is Compose state, so composables that read it recompose with resources for
        // the new locale.
        val context = createConfigurationContext(resources.configuration)
        themeWrapperState.value = ContextThemeWrapper(context, R.style.Theme_HiveClientAndroid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the activity reaches STARTED, so all five
        // launchers are registered first in onCreate.
        // SMS consent, the app-settings screen and the location-settings resolution report an
        // ActivityResult; the location and notification permission requests report a grant.
        smsContract = registerForActivityResult(t0_2(4), ActivityResultHandler(0, this))
        permissionLauncher = registerForActivityResult(t0_2(4), ActivityResultHandler(1, this))
        settingsLauncher = registerForActivityResult(t0_2(5), ActivityResultHandler(2, this))
        cameraLauncher = registerForActivityResult(t0_2(3), PermissionResultHandler(this, 0))
        notificationLauncher = registerForActivityResult(t0_2(3), PermissionResultHandler(this, 1))

        // Edge-to-edge
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The insets listener is installed only above API 22, but decor fitting is turned off
            // at every level, so content always draws behind the system bars.
            val decorView = window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(decorView, WindowInsetsHandler(25, decorView))
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A missing entry comes back as null, which is not a Backstack either. A missing router
        // and a wrong-typed router both throw IllegalArgumentException and end onCreate here, and
        // the component lookup below behaves the same way.
        val routerService = serviceContainer.services.getOrDefault(ServiceType.ROUTER, null)
        if (routerService !is Backstack) throw IllegalArgumentException("Argument not found")
        val router: Backstack = routerService
        val appComp = serviceContainer.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
        if (appComp !is AppScope) throw IllegalArgumentException("Argument not found")
        val component = appComp.component()
        // The language the language screen stored in the app settings; when none is stored yet, the
        // app falls back to "ru".
        setLanguage((component.tracker.value as LocalStorage).settings.getStringOrNull("language") ?: "ru")

        // Started on Dispatchers.Default with the router, so it runs alongside the rest of
        // onCreate rather than before it.
        lifecycleScope.launch(Dispatchers.Default, block = MainActivityStart(this, null, router))

        // Compose
        setContent { ComposeContent(this, router, 2).invoke(currentComposer, 0) }

        // Receivers/flows
        activityFlow.launchIn(lifecycleScope)
        // These collectors are tied to lifecycleScope, so they stop when the activity is
        // destroyed. They cover a derived flow of router state, every raw router state change, and
        // the view model's commands, which go to CommandCollector together with the router.
        RouterStateFlow(router.state, 2).onEach(RouterStateCollector(this, null)).launchIn(lifecycleScope)
        router.state.onEach(RouteChangeCollector(this, null, router)).launchIn(lifecycleScope)
        viewModel.commandFlow.onEach(CommandCollector(router, null)).launchIn(lifecycleScope)

        // The chat starts only when all three config values are present
        val locator = mobileServicesLocator
        val scope = lifecycleScope
        val chatAppId = AppConstants.chatAppId
        val chatAppKey = AppConstants.chatAppKey
        val chatHost = AppConstants.chatHost
        if (chatAppId != null && chatAppKey != null && chatHost != null) {
            // Initialisation is launched on Main and the component's flow collection on Default,
            // both in lifecycleScope.
            scope.launch(Dispatchers.Main, block = FreshchatInitCoroutine(this, chatAppId, chatAppKey, locator, chatHost, null))
            scope.launch(Dispatchers.Default, block = CollectFlowCoroutine(component, this, null))
        }
        // lifecycleScope dispatches on Main.immediate, so this job starts inside onCreate and runs
        // up to its first suspension before the bootstrap trigger below is emitted.
        lifecycleScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ViewModelInitJob(this@MainActivity, null).invoke(Unit, continuation) } }
        viewModel.bootstrapTrigger.tryEmit(Unit)
        // On a normal launch, extras is null or has no flag, and both cases compare unequal to
        // true. HandleLaunchIntent therefore runs only when the flag is explicitly true.
        if (intent.extras?.getBoolean("LanguageChange") == true) lifecycleScope.launch(block = HandleLaunchIntent(this, null))
    }

    /** The location permission's answer (what the permission launcher's handler does with it). */
    fun requestLocationPermissionsResult(granted: Boolean) = PermissionResultHandler(this, 0).onActivityResult(granted)

    /** The notification permission's answer (what the notification launcher's handler does with it). */
    fun onNotificationPermissionResult(granted: Boolean) = PermissionResultHandler(this, 1).onActivityResult(granted)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent is handled in its own coroutine. getIntent() is not replaced here, so
        // the launch-time check in onCreate only ever saw the first intent.
        lifecycleScope.launch(block = HandleIntentEvent(this, intent, null))
    }

    override fun onPause() {
        super.onPause()
        val serviceType = ServiceType.SHARED_LIBRARY_CONTROLLER
        val services = serviceContainer.services
        val key = serviceType
        // The lookup throws like the one in onCreate when the component is missing or of another
        // type. The flag is set to false here and to true in onResume, so it is true only between
        // onResume and onPause.
        val value = services.getOrDefault(key, null) as? AppScope ?: throw IllegalArgumentException("Argument not found")
        val component = value.component()
        val facade = component.facade
        val lifecycleSignals = facade.lifecycleSignals
        val screenEnterChannel = lifecycleSignals.screenEnterChannel
        val channel = screenEnterChannel.visibility
        val isMainScreen = false
        channel.value = isMainScreen
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getBundle("state")?.let { savedState = it }
        lifecycleScope.launch(block = DelayedFrameworkEventReplay(this, null))
    }

    override fun onResume() {
        super.onResume()
        val serviceType = ServiceType.SHARED_LIBRARY_CONTROLLER
        val services = serviceContainer.services
        val key = serviceType
        // Same lookup as in onPause, setting the visibility flag back to true.
        val value = services.getOrDefault(key, null) as? AppScope ?: throw IllegalArgumentException("Argument not found")
        val component = value.component()
        val facade = component.facade
        val lifecycleSignals = facade.lifecycleSignals
        val screenEnterChannel = lifecycleSignals.screenEnterChannel
        val channel = screenEnterChannel.visibility
        val isMainScreen = true
        channel.value = isMainScreen
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes savedState, whether it was restored or is still empty, under the key that
        // onRestoreInstanceState reads.
        outState.putBundle("state", savedState)
    }

    override fun onStart() {
        super.onStart()
        sms?.cancel()
        sms = FilteredEventFlow(viewModel.smsEvents, 17)
            .onEach(FrameworkEventDispatch(this, null))
            .launchIn(lifecycleScope)

        locationSettings?.cancel()
        locationSettings = FilteredEventFlow(viewModel.locationSettingsEvents, 17)
            .onEach(LocationSettingsCollector(this, null))
            .launchIn(lifecycleScope)

        val provider = viewModel
        // ForegroundChanged(true) is sent only while ucsSocketActive is set; otherwise onStart
        // ends here after starting both collectors. onStop uses the same check before sending
        // ForegroundChanged(false).
        if (!provider.ucsSocketActive.get()) return
        provider.locationEvents.send(ForegroundChanged(true))
    }

    override fun onStop() {
        super.onStop()
        (mobileServicesLocator as SmsReceiverController).resultCallback = null
        (mobileServicesLocator as SmsReceiverController).unregisterSmsReceiver(this)

        val provider = viewModel
        if (provider.ucsSocketActive.get()) {
            provider.locationEvents.send(ForegroundChanged(false))
        }
        // The jobs stay referenced after cancellation. The next onStart cancels them again before
        // replacing them, and that second cancel has no further effect.
        sms?.cancel()
        locationSettings?.cancel()
    }
}
