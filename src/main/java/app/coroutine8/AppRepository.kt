package app.coroutine8

import app.auth.BaseUrlHolder
import app.data.database.AppDatabase
import app.data.storage.LocalStorage
import app.di.Platform
import app.model3.AppSettingsSharedModel
import app.model3.ClientSettingsSharedModel
import app.model3.DoubleGis
import app.model3.GlobalAppSettingsSharedModel
import app.model3.GoogleApiKey
import app.model3.ImageSharedModel
import app.model3.MapBoxKey
import app.model3.MapSettings
import app.model3.PhoneMaskSharedModel
import app.model3.Tiles
import app.network.requests.MobileApiService
import app.settings.map.NearestDriversSettings
import app.ui5.ServiceUnavailableScreens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import referral.state.ReferralState
import kotlin.time.Duration.Companion.seconds

class AppRepository(
    val api: MobileApiService,
    private val storage: LocalStorage,
    private val config: AppDatabase,
    val memory: ReferralState
) {

    val profileFlow = memory.selectedItemFlow
    val settingsFlow = memory.selectedIdFlow

    suspend fun fetchProfile(): AppSettingsSharedModel {
        // Each map provider is null when the response omits it, and tiles keep the server's zoom
        // range as given.
        val network = api.fetchAppSettings()
        return AppSettingsSharedModel(
            mapSettings = MapSettings(
                googleApiKey = network.map.google?.apiKey?.let { GoogleApiKey(it) },
                doubleGis = network.map.doubleGis?.let {
                    DoubleGis(it.apiKey, it.directoryApiKey)
                },
                mapBox = network.map.mapBox?.let { MapBoxKey(it.apiKey) },
                tiles = network.map.tiles?.let {
                    Tiles(it.minZoom, it.maxZoom, it.template, it.copyright)
                }
            ),
            myProfileUrl = network.myProfileUrl,
            widgetsScripts = network.widgetsScripts,
            defaultFlow = network.defaultFlow

        )
    }

    suspend fun fetchAuth(): ClientSettingsSharedModel {
        val network = api.fetchGlobalAppSettings()
        val sessionToken = memory.resendJob.get() ?: ""
        return ClientSettingsSharedModel(
            clientId = network.clientId,
            realm = network.realm,
            oidcUrl = network.oidcUrl,
            defaultMapCenter = network.defaultMapCenter,
            logoUrl = network.logoUrl?.let {
                // Relative paths are resolved against the base URL
                var url = it
                if (!url.startsWith("https")) {
                    val baseUrl = BaseUrlHolder.baseUrl()
                    if (baseUrl.last() == '/') {
                        baseUrl.substring(0, baseUrl.length - 1)
                    }
                    url = baseUrl + url
                }
                // Only the main logo carries the bearer token; the other logo variants pass
                // through unchanged and unresolved.
                ImageSharedModel(
                    url = url,
                    token = "Bearer $sessionToken"
                )
            },
            logoUrlInverse = network.logoUrlInverse,
            smallLogoUrl = network.smallLogoUrl,
            smallLogoUrlInverse = network.smallLogoUrlInverse
        )
    }

    suspend fun fetchAppConfig(): GlobalAppSettingsSharedModel {
        val network = api.fetchClientSettings()
        val mapSettings = MapSettings(
            googleApiKey = network.map.google?.apiKey?.let { GoogleApiKey(it) },
            doubleGis = network.map.doubleGis?.let {
                DoubleGis(it.apiKey, it.directoryApiKey)
            },
            mapBox = network.map.mapBox?.let { MapBoxKey(it.apiKey) },
            tiles = network.map.tiles?.let {
                Tiles(it.minZoom, it.maxZoom, it.template, it.copyright)
            }
        )
        val isAndroid = Platform == Platform
        val currentVersion = if (isAndroid) network.appVersion.android else network.appVersion.ios

        // Relative paths are resolved against the base URL
        var customSplashScreenUrl = network.customSplashScreenUrl
        // A null splash URL stays null; only a non-null value is checked and resolved.
        if (customSplashScreenUrl != null && !customSplashScreenUrl.startsWith("https")) {
            val baseUrl = BaseUrlHolder.baseUrl()
            if (baseUrl.last() == '/') {
                baseUrl.substring(0, baseUrl.length - 1)
            }
            customSplashScreenUrl = baseUrl + customSplashScreenUrl
        }
        // The OIDC URL, realm and terms URL are never null, so each one is always checked and
        // resolved against the base URL.
        var oidcUrl = network.oidcUrl
        if (!oidcUrl.startsWith("https")) {
            val baseUrl = BaseUrlHolder.baseUrl()
            if (baseUrl.last() == '/') {
                baseUrl.substring(0, baseUrl.length - 1)
            }
            oidcUrl = baseUrl + oidcUrl
        }
        var realm = network.realm
        if (!realm.startsWith("https")) {
            val baseUrl = BaseUrlHolder.baseUrl()
            if (baseUrl.last() == '/') {
                baseUrl.substring(0, baseUrl.length - 1)
            }
            realm = baseUrl + realm
        }
        var termsOfUseUrl = network.termsOfUseUrl
        if (!termsOfUseUrl.startsWith("https")) {
            val baseUrl = BaseUrlHolder.baseUrl()
            if (baseUrl.last() == '/') {
                baseUrl.substring(0, baseUrl.length - 1)
            }
            termsOfUseUrl = baseUrl + termsOfUseUrl
        }

        // The phone mask is fixed rather than read from the response, and defaultMapCenter is
        // always null here. intercityFlow is null when the response has none.
        return GlobalAppSettingsSharedModel(
            oidcUrl = oidcUrl,
            realm = realm,
            showRequesterName = network.showRequesterName,
            mapSettings = mapSettings,
            currentVersion = currentVersion,
            phoneMask = PhoneMaskSharedModel(
                isoCode = "RU",
                country = "Россия",
                code = "+7",
                template = "(XXX) XXX-XX-XX",
                re = "^((?<country>\\+?7)?(?<city>9[0-9]{2})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))$"
            ),
            defaultMapCenter = null,
            customSplashScreenUrl = customSplashScreenUrl,
            isDynamicPhoneEnter = network.isDynamicPhoneEnter,
            intercityFlow = network.intercityFlow?.let { ServiceUnavailableScreens.findByName(it) },
            termsOfUseUrl = termsOfUseUrl,
            widgetsScripts = network.widgetsScripts,
            nearestDriversSettings = with(network.nearestDriversSettings) {
                // pollDuration arrives as a count of seconds and becomes a Duration; for example,
                // 15 becomes 15s. radius passes through unchanged.
                NearestDriversSettings(
                    radius = radius,
                    pollDuration = pollDuration.seconds
                )
            },
            defaultFlow = network.defaultFlow,
            useNewAddressSearch = network.useNewAddressSearch,
            timeToArriveSource = network.timeToArriveSource,
            defaultMapZoom = network.defaultMapZoom,
            useNewEstimate = network.useNewEstimate,
            timeToArriveFormat = network.timeToArriveFormat,
            alwaysShowFooterButtons = network.alwaysShowFooterButtons,
            nearestVehiclesUseNewEstimate = network.nearestVehiclesUseNewEstimate
        )
    }

    suspend fun observeSession(): String? {
        // first() returns the currently held settings without waiting; the result is null when no
        // settings are held or they have no splash URL.
        return memory.selectedIdFlow.map { it?.customSplashScreenUrl }.first()
    }

    fun getCachedVersion(): Int {
        return memory.maxAttempts.get()
    }

    /**
     * The splash URL is written to storage on every call, even when it is null.
     */
    fun saveSplashScreen(settings: GlobalAppSettingsSharedModel) {
        storage["customSplashScreenUrl"] = settings.customSplashScreenUrl
        // Sets the in-memory settings only when none are held yet, so a later call updates storage
        // but leaves the first settings in the flow.
        memory.selectedIdFlow.compareAndSet(null, settings)
    }
}
