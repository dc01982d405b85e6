package app.location3

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.order.intent.BooleanPayloadA
import com.galvivo.mobileServices.BaseLocationService.LocationBroadcastReceiver
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

abstract class LocationStatusProvider(val context: Context) {

    private val isListening = AtomicBoolean(false)
    val isRequesting = AtomicBoolean(false)

    /**
     * One replayed value plus ten buffered, dropping the oldest, so tryEmit never fails and late
     * collectors get the last status.
     */
    val locationEvents = EventFlow(MutableSharedFlow<Any?>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ))

    /** Set while the location socket is live; the activity reports its foreground changes only then. */
    val ucsSocketActive = AtomicBoolean(false)

    /** SMS consent intents for the activity's SMS launcher. */
    val smsEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Location-settings resolutions for the activity's settings launcher. */
    val locationSettingsEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Router commands (a screen to push, a screen key to pop) for the activity's router. */
    val commandFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Emitted once the activity has started collecting; the start-up work waits for it. */
    val bootstrapTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The status cleared before each new result is published. */
    val statusFlow: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow<Any?>(null) }

    /** The provider's event stream; publish and send never suspend (the oldest event is dropped). */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class EventFlow(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
        fun publish(event: Any?): Boolean = flow.tryEmit(event)
        fun send(event: Any?): Boolean = flow.tryEmit(event)
    }

    val locationState = MutableStateFlow<BooleanRequest?>(null)
    private val locationEnabledSource by lazy { LocationSourceFactory(this) }
    private val permissionSource by lazy { LocationSourceFactory2(this) }
    private val providerSource by lazy { LocationSourceFactory3(this) }
    /**
     * Seeded on first access from the current setting and permission.
     */
    val stateSource: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(isLocationEnabled2() && hasLocationPermission())
    }



    fun isLocationEnabled2(): Boolean {
        // Below API 28 LocationManager.isLocationEnabled is unavailable, so the secure
        // LOCATION_MODE setting is read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val locationMode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationManager = context.getSystemService(
                Context.LOCATION_SERVICE) as? LocationManager
            // A missing LocationManager counts as disabled.
            return locationManager?.isLocationEnabled ?: false
        }
    }

    fun hasLocationPermission(): Boolean {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        // Both fine and coarse must be granted; either alone returns false.
        return fine && coarse
    }

    fun updateLocationState(enabled: Boolean) {
        // flowSource is lazy, so reading it here works though it is declared below.
        flowSource.value = null
        stateSource.value = enabled
        locationEvents.tryEmit(BooleanPayloadA(enabled))
    }
    private val loggerSource by lazy { LocationSourceFactory5() }
    private val flowSource: MutableStateFlow<Any?> by statusFlow

    /**
     * Registers for provider changes at construction; the receiver gets this provider.
     */
    init {
        context.registerReceiver(
            LocationBroadcastReceiver(this),
            IntentFilter("android.location.PROVIDERS_CHANGED")
        )
    }
}
