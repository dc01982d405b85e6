/*
 * Fetches three settings payloads from the mobile API and maps each network response into a shared
 * model, filling in map keys, resolving relative image URLs against the base URL and converting
 * durations. Global settings live in memory.selectedIdFlow, which this repository reads, awaits
 * and writes. saveSplashScreen persists the splash URL and fills that flow only while it is still
 * empty, and observeSession stays suspended until some call has filled it.
 */
package app.coroutine8

import app.ui5.ServiceUnavailableScreens
import app.auth.BaseUrlHolder
import app.data.database.AppDatabase
import app.data.storage.LocalStorage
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
import app.order.intent.NearestDriversSettings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import referral.state.ReferralState
import kotlin.time.Duration.Companion.seconds

/**
 * Serves as the GlobalSettingsSource by reading the same in-memory flow that saveSplashScreen
 * fills, so both views of global settings always agree.
 */
class AppRepository(
    val api: MobileApiService,
    val storage: LocalStorage,
    private val config: AppDatabase,
    val memory: ReferralState
) : app.user.GlobalSettingsSource {

    /**
     * Returns null until saveSplashScreen, or another writer of selectedIdFlow, has stored
     * settings; it never triggers a fetch.
     */
    override fun globalSettings(): GlobalAppSettingsSharedModel? = memory.selectedIdFlow.value

    /**
     * Both properties hand out the memory flows themselves, so collectors see whatever is written
     * to them later.
     */
    val profileFlow = memory.selectedItemFlow
    val settingsFlow = memory.selectedIdFlow

    /**
     * Each map provider becomes null when its block is missing from the response, and Google also
     * needs a non-null apiKey. Unlike fetchAppConfig, no defaultMapZoom is passed to MapSettings
     * here.
     */
    suspend fun fetchProfile(): AppSettingsSharedModel {
        val network = api.fetchAppSettings()
        return AppSettingsSharedModel(
            map = MapSettings(
                google = network.map.google?.apiKey?.let { GoogleApiKey(it) },
                doubleGis = network.map.doubleGis?.let { DoubleGis(it.mapKey, it.directoryKey) },
                mapbox = network.map.mapbox?.let { MapBoxKey(it.apiKey) },
                tiles = network.map.tiles?.let { Tiles(it.template, it.minZoom, it.maxZoom, it.copyright) }
            ),
            destinationAddressRequired = network.destinationAddressRequired,
            prinonoDriverTicketsAllowed = network.prinonoDriverTicketsAllowed,
            maxOrdersCount = network.maxOrdersCount
        )
    }

    suspend fun fetchAuth(): ClientSettingsSharedModel {
        val network = api.fetchClientSettings()
        // With no value held in resendJob, the token is empty and the avatar header becomes just
        // "Bearer " followed by nothing.
        val sessionToken = memory.resendJob.get() ?: ""
        return ClientSettingsSharedModel(
            useSms = network.useSms,
            usePush = network.usePush,
            useVoice = network.useVoice,
            lang = network.lang,
            // The avatar carries the bearer token; a relative path is resolved against the base URL.
            avatar = network.avatarLink?.let { ImageSharedModel(resolveUrl(it), "Bearer $sessionToken") },
            name = network.name,
            rides = network.rides,
            hasClassifieds = network.hasClassifieds
        )
    }

    suspend fun fetchAppConfig(): GlobalAppSettingsSharedModel {
        // Builds MapSettings the same way as fetchProfile but adds defaultMapZoom, which is also
        // copied onto the top-level model.
        val network = api.fetchGlobalAppSettings()
        val mapSettings = MapSettings(
            google = network.map.google?.apiKey?.let { GoogleApiKey(it) },
            doubleGis = network.map.doubleGis?.let { DoubleGis(it.mapKey, it.directoryKey) },
            mapbox = network.map.mapbox?.let { MapBoxKey(it.apiKey) },
            tiles = network.map.tiles?.let { Tiles(it.template, it.minZoom, it.maxZoom, it.copyright) },
            defaultMapZoom = network.defaultMapZoom
        )
        val customSplashScreenUrl = network.customSplashScreenUrl?.let { resolveUrl(it) }

        // The phone mask is fixed rather than read from the response.
        return GlobalAppSettingsSharedModel(
            privacyPolicyLink = network.privacyPolicyLink,
            userAgreementLink = network.userAgreementLink,
            maxRouteLength = network.maxRouteLength,
            map = mapSettings,
            previousMap = null,
            selectedPhoneMask = PhoneMaskSharedModel(
                "RU",
                "Россия",
                "+7",
                "(XXX) XXX-XX-XX",
                "^((?<country>\\+?7)?(?<city>9[0-9]{2})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))$"
            ),
            minVersion = network.minVersion.android,
            licenseAgreementLink = network.licenseAgreementLink,
            isDynamicPhoneEnter = network.isDynamicPhoneEnter,
            carRentLink = network.carRentLink,
            carRentTaxiLink = network.carRentTaxiLink,
            insuranceManualLink = network.insuranceManualLink,
            insuranceContractLink = network.insuranceContractLink,
            useNewEstimate = network.useNewEstimate,
            hasIntercity = network.hasIntercity?.let { ServiceUnavailableScreens.findByName(it) },
            customSplashScreenUrl = customSplashScreenUrl,
            // pollDuration arrives as a count of seconds and is kept in milliseconds; radius passes
            // through unchanged.
            nearestDriversSettings = NearestDriversSettings(
                network.nearestDrivers.radius,
                network.nearestDrivers.pollDuration.seconds.inWholeMilliseconds
            ),
            defaultMapZoom = network.defaultMapZoom,
            durationPullOrdersList = network.durationPullOrdersList,
            durationPullOrderInfo = network.durationPullOrderInfo,
            useNewAddressSearch = network.useNewAddressSearch
        )
    }

    /** Paths that are not absolute ("https...") are resolved against the base URL, without a doubled slash. */
    private fun resolveUrl(url: String): String =
        if (url.startsWith("https")) url else BaseUrlHolder.getBaseUrl().removeSuffix("/") + url

    /**
     * Returns at once if settings are already held; otherwise the caller stays suspended until a
     * non-null value is written.
     */
    suspend fun observeSession(): GlobalAppSettingsSharedModel {
        // Suspends until global settings are held, then returns them.
        return memory.selectedIdFlow.filterNotNull().first()
    }

    /**
     * Reads the current value of memory.maxAttempts and makes no network call.
     */
    fun getCachedVersion(): Int {
        return memory.maxAttempts.get()
    }

    /**
     * The storage write runs on every call. compareAndSet stores settings only when nothing is
     * held yet, so the first caller wins and later calls leave the flow unchanged. That first
     * write also wakes any caller waiting in observeSession.
     */
    fun saveSplashScreen(settings: GlobalAppSettingsSharedModel) {
        storage["customSplashScreenUrl"] = settings.customSplashScreenUrl
        memory.selectedIdFlow.compareAndSet(null, settings)
    }
}
