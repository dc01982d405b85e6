/*
 * Sets up the application process. onCreate finds the current process name by its pid, and only
 * when that name equals the package name does it build the shared services. These are the
 * statement caches, network tracker, coroutine scope, AppScope, date formatter and TileSources,
 * stored in a ServiceRegistry exposed as navigationDependencies, which HmsMessagingService later
 * reads. AppMetrica, HiAnalytics, the install referrer connection and the brand value are set up
 * in every process. The class is also Coil's image loader factory, taking its memory and disk
 * caches from providers.
 */
package com.galvivo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import androidx.activity.d_2
import androidx.compose.foundation.lazy.layout.q1_2
import app.actions.LoggerListUpdate
import app.auth.BaseUrlHolder
import app.backstack.Backstack
import app.backstack.RouterConfig
import app.bottomsheet.ServiceRegistry
import app.bottomsheet.ServiceType
import app.config.AppConstants
import app.context.ContextFactory
import app.core.AppHolder
import app.data.database.AppDatabase
import app.di.AppScope
import app.di.StartupCoroutine
import app.driver.DriverFactory
import app.history.flow.DateFormatter
import app.history.storage.StatementCache
import app.location3.LocationStatusProvider
import app.mobile.AppDependencyProvider
import app.mobile.ContextHolder
import app.mobile.SmsReceiverController
import app.services.MobileServicesHolder
import app.network.NetworkAvailabilityCallback
import app.network.NetworkStateTracker
import app.referrer.ReferrerStateListener
import config.AppConfig
import app.coroutine7.WebSocketSession
import app.util2.ClassNameHelper
import app.util2.LogSink
import app.vendor.VendorConfig
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsTools
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import map.tiles.TileSources

class App : Application(), ImageLoaderFactory {

    /**
     * Assigned only at the end of the main-process branch of onCreate, so reading it earlier or in
     * any other process throws UninitializedPropertyAccessException; HmsMessagingService fetches
     * its push handler from here.
     */
    lateinit var navigationDependencies: ServiceRegistry
    /**
     * Each lazy runs its AppDependencyProvider on the first .value and keeps the result, which
     * callers cast to the type they expect. This one is also resolved outside the main-process
     * branch, so it is built in every process; the other three are only resolved inside it.
     */
    internal val mobileServicesLocator = lazy(AppDependencyProvider(this, 0))
    private val loggingService = lazy(AppDependencyProvider(this, 1))
    internal val geolocationService = lazy(AppDependencyProvider(this, 2))
    private val whatsAppCheckerService = lazy(AppDependencyProvider(this, 3))
    /**
     * Created in every process, but registered under ServiceType.ROUTER only in the main process.
     */
    private val router = Backstack(null, RouterConfig(0))
    /**
     * Coil calls this to build its image loader. Both caches come from providers and are cast to
     * Coil's cache types, HTTP cache headers are ignored when caching, and DebugLogger logs
     * requests.
     */
    override fun newImageLoader(): ImageLoader {
        val builderImage = ImageLoader.Builder(this@App)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache { AppDependencyProvider(this, 4)() as MemoryCache }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache { AppDependencyProvider(this, 5)() as DiskCache }
            .respectCacheHeaders(false)
            .logger(DebugLogger())
        return builderImage.build()
    }
    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun onCreate() {
        super.onCreate()
        getSharedPreferences("REGION", Context.MODE_PRIVATE)
        // The name is found by matching this pid in runningAppProcesses. If the list is null or
        // has no match, processName stays null and the process counts as non-main.
        val processid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = packageName
        var processName: String? = null
        val processes = activityManager.runningAppProcesses
        if (processes != null) {
            for (processInfo in processes) {
                if (processInfo.pid == processid) {
                    processName = processInfo.processName
                    break
                }
            }
        }
        // Example: for package name "a.b", a process named "a.b:push" is not main, so it skips all
        // service setup and navigationDependencies stays unset.
        val isMainProcess = packageName == processName

        // Dependencies are only set up in the main process
        if (isMainProcess) {
            // Set before any service below is constructed.
            AppHolder.app = this
            val savedLanguage = getSharedPreferences("REGION", Context.MODE_PRIVATE)
                .getString("LANG", "ru")
            val apiUrl = AppConstants.apiUrl
            // Falls back to "ru" both when nothing is stored under LANG and when the stored value
            // is null.
            val lang = savedLanguage ?: "ru"
            val loggingService = loggingService.value as MobileServicesHolder
            val geolocationService = geolocationService.value as LocationStatusProvider
            val whatsAppCheckerService =
                whatsAppCheckerService.value as ContextHolder
            val defaultDispatcher = Dispatchers.Default
            // SupervisorJob keeps one failing child coroutine from cancelling the scope and its
            // other children; this scope is handed to AppScope.
            val appScope = CoroutineScope(
                defaultDispatcher.plus(
                    SupervisorJob()
                )
            )
            val applicationContext = applicationContext
            val driverFactory = DriverFactory(applicationContext, 3)
            val classNameHelper = ClassNameHelper()
            val loggers = LogSink.loggers
            // The current logger count is read before the update and passed into it.
            val loggerCount = loggers.size()
            loggers.update(1, LoggerListUpdate(loggerCount, classNameHelper, 3))
            AppDatabase::class
            val cacheSize = q1_2(10)
            val statementCache =
                StatementCache(
                    applicationContext,
                    cacheSize
                )
            // A second StatementCache is built around the first with the value 20, and only this
            // outer one reaches AppScope.
            val databaseStatementCache = StatementCache(
                statementCache,
                null,
                20
            )
            val networkStateTracker: NetworkStateTracker
            // registerDefaultNetworkCallback exists from API 24 (N), while older devices get a
            // CONNECTIVITY_ACTION broadcast receiver. The tracker's second constructor argument
            // differs per branch, and each branch registers the matching listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkStateTracker = NetworkStateTracker(
                    applicationContext,
                    0
                )
                (networkStateTracker.connectivityManager as ConnectivityManager)
                    .registerDefaultNetworkCallback(
                        NetworkAvailabilityCallback(
                            networkStateTracker
                        )
                    )
            } else {
                networkStateTracker = NetworkStateTracker(
                    applicationContext,
                    1
                )
                applicationContext.registerReceiver(
                    networkStateTracker.networkStateHandler,
                    IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION
                    )
                )
            }
            val stateHolder = WebSocketSession()
            val componentFactory =
                AppScope(
                    lang,
                    geolocationService,
                    loggingService,
                    whatsAppCheckerService,
                    stateHolder,
                    driverFactory,
                    databaseStatementCache,
                    appScope,
                    networkStateTracker
                )
            // Stored before the startup coroutine is launched, so the value is set before that
            // coroutine starts.
            BaseUrlHolder.baseUrl.set(apiUrl)
            // Runs StartupCoroutine with the AppScope on Dispatchers.Default plus the context from
            // ContextFactory; onCreate carries on without waiting for it.
            appScope.launch(
                defaultDispatcher.plus(
                    ContextFactory.create()
                ),
                block = StartupCoroutine(
                    componentFactory,
                    null
                )
            )
            val appContext = applicationContext
            val dateFormatCallback = d_2(4, componentFactory)
            val dateformatter =
                DateFormatter(
                    appContext,
                    dateFormatCallback
                )
            // Each AppConstants value is cast as it is read, and a different runtime type throws
            // ClassCastException here.
            val analyticsEnabled = AppConstants.analyticsEnabled.value as Boolean
            val appLanguage = AppConstants.appLanguage.value as String
            val mapTileUrl = AppConstants.mapTileUrl.value as String
            val languageCode = AppConstants.languageCode.value as String
            val mapTileUrlFallback = AppConstants.mapTileUrlFallback.value as String
            val featureFlag = AppConstants.featureFlag
            // Arguments are positional and their order differs from the reads above: mapTileUrl
            // comes before appLanguage, and the fallback comes before languageCode. Swapping two
            // of these strings would still compile.
            val tileSources = TileSources(
                analyticsEnabled,
                mapTileUrl,
                appLanguage,
                mapTileUrlFallback,
                languageCode,
                apiUrl,
                featureFlag
            )
            // Services are stored by ServiceType. SHARED_LIBRARY_CONTROLLER must hold the
            // AppScope, because HmsMessagingService.getPushController throws when that entry is
            // absent or of another type.
            val registry = ServiceRegistry()
            registry.services.put(ServiceType.CONFIG, tileSources)
            registry.services.put(ServiceType.ROUTER, router)
            registry.services.put(ServiceType.DATETIME_PARSER, dateformatter)
            registry.services.put(
                ServiceType.SHARED_LIBRARY_CONTROLLER,
                componentFactory
            )
            registry.services.put(
                ServiceType.CONTEXT,
                getApplicationContext()
            )
            registry.services.put(
                ServiceType.MOBILE_SERVICES_LOCATOR,
                mobileServicesLocator.value as SmsReceiverController
            )
            registry.services.put(
                ServiceType.MOBILE_SERVICES_VENDOR,
                VendorConfig
            )
            // Assigned only after every entry has been put.
            navigationDependencies = registry
        }

        // This point on runs in every process: AppMetrica activation with logging, HiAnalytics and
        // the install referrer connection.
        val config = AppMetricaConfig.newConfigBuilder(
            AppConstants.appMetricaApiKey
        ).withLogs().build()
        AppMetrica.activate(
            getApplicationContext(),
            config
        )
        // Resolving this lazy builds the mobile services holder even in non-main processes; its
        // context feeds HiAnalytics and the referrer client.
        val mobileServices = mobileServicesLocator.value as SmsReceiverController
        HiAnalyticsTools.enableLog()
        val context = mobileServices.context
        HiAnalytics.getInstance(context)
        // The instance passed to ReferrerStateListener comes from this second getInstance call.
        val hiAnalyticsInstance = HiAnalytics.getInstance(context)
        val installReferrerClient = InstallReferrerClient.newBuilder(
            context
        ).build()
        // startConnection returns at once, and ReferrerStateListener later receives the setup
        // result along with the client and the HiAnalytics instance.
        installReferrerClient.startConnection(
            ReferrerStateListener(
                11,
                installReferrerClient,
                hiAnalyticsInstance
            )
        )
        // Set last in onCreate, in every process.
        AppConfig.brand = "Northwind"
    }
}
