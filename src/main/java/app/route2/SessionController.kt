/*
 * Gives the app's screens one place to reach the shared ReferralState, the database and the mobile
 * API. The class exposes some of that state's flows under its own names, and it keeps holders for
 * jobs that are started elsewhere. fetchRoute turns the API's service-area rings into an
 * XLocationSharedModel. That model lives in errorFlow, which currentRouteName reads and
 * clearSignal and resetMemory clear. resetMemory puts every field of the shared state back to its
 * starting value, cancelling held jobs first.
 */
package app.route2

import app.data.database.AppDatabase
import app.model3.DriverStateListSharedModel
import app.model3.Hole
import app.model3.MapUiState
import app.model3.NearestHaggleCostListSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.OrderHagglesSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.Polygon2
import app.model3.PositionSharedModel
import app.model3.SharedException
import app.model3.Shell
import app.model3.TariffSharedModelList
import app.model3.XLocationSharedModel
import app.network.requests.MobileApiService
import app.order.intent.ResetIntent
import model.User
import referral.state.ReferralState

class SessionController(
    private val memory: ReferralState,
    private val database: AppDatabase,
    private val api: MobileApiService
) {
    val flag = memory.intentFlow
    val toggle = memory.effectFlow
    /**
     * This flow holds the current service-area model, not an error. currentRouteName reads its
     * label, and clearSignal and resetMemory set it back to null.
     */
    val currentData = memory.errorFlow

    /** The signed-in session: the access token the app's images and links are sent with. */
    val session = Session(memory.resendJob)

    /**
     * The reference passed in is memory.resendJob itself, so when resetMemory sets resendJob to
     * null the session's access token becomes null too.
     */
    class Session(val accessToken: java.util.concurrent.atomic.AtomicReference<String>)

    /** The collection of the connection state the app's start runs (the next start cancels it). */
    val state = ConnectionCollection()

    class ConnectionCollection {
        val job = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
    }

    /** The start-up jobs the connection state starts and stops (one of each at a time). */
    val jobs = StartupJobs()

    class StartupJobs {
        val updateAppConfigJob = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
        val fixPendingRegistrationOrdersOnInit = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
        val pruneOldRegistrationNumbrersOnAppStart = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
    }

    /**
     * emit is a suspending call, so the caller waits whenever the flow's buffering can't take the
     * exception at once.
     */
    suspend fun emitUpdate(exception: SharedException) {
        memory.effectFlow.emit(exception)
    }

    fun deleteFavoriteAddresses() {
        // Stores a user with every identifying field null under id 1, then empties the
        // favorites.
        database.cacheQueries.insertUser(
            User(
                token = null,
                refreshToken = null,
                name = null,
                phone = null,
                avatarLink = null,
                id = 1
            )
        )
        // Clears the FavoriteAddress table
        database.photoQueries.clearFavorites()
    }

    /**
     * tryEmit never suspends, so this can be called outside a coroutine; its Boolean result is not
     * checked.
     */
    fun emitResetIntent() {
        memory.intentFlow.tryEmit(ResetIntent)
    }

    /** Forgets the service area (X-Location), so the next position looks it up again. */
    fun clearSignal() {
        currentData.value = null
    }

    /**
     * Returns null while no area is known, for example after clearSignal or resetMemory.
     */
    fun currentRouteName(): String? = currentData.value?.xLocation

    /**
     * Each response polygon is a list of rings, each ring is a list of points, and each point is
     * [lon, lat]. The outer rings of all polygons go into one shell, and the holes of all polygons
     * go into one list.
     */
    suspend fun fetchRoute(latitude: Double, longitude: Double): XLocationSharedModel {
        val response = api.getXLocation(latitude, longitude)
        val outerShell
        = mutableListOf<PositionSharedModel>()
        val innerHole = mutableListOf<Hole>()

        // In each polygon the first ring is the outer shell, the others are holes; points are [lon, lat]
        response.rings.forEach { it ->
            it.forEachIndexed { ringIndex, array ->
                val position = array.map { PositionSharedModel(it[1], it[0])}
                // Coordinates are swapped here: the point [30.5, 50.4] becomes
                // PositionSharedModel(50.4, 30.5), with latitude first.
                if (ringIndex == 0) outerShell.addAll(position)
                else{
                    innerHole.add(Hole(ArrayList(position)))
                }
            }
        }
        // The lists are copied into new ArrayLists, so the returned model does not share the
        // mutable lists built above.
        return XLocationSharedModel(
            xLocation = response.label,
            polygon = Polygon2(Shell(ArrayList(outerShell)), ArrayList(innerHole))
        )
    }


    /**
     * Puts the shared state back to a fresh session. The form holds only the placeholder order
     * "-1" in CREATION, and the maps, sets, lists and time go back to empty or zero.
     */
    fun resetMemory() {
        memory.formStateFlow.value = OrdersInfoMapSharedModel(
            "",
            mapOf("-1" to MapUiState(id = "-1", state = OrderStatus.CREATION))
        )
        memory.otpStatus.set(mutableMapOf())
        memory.phoneStatus.set(mutableMapOf())
        memory.countdownFlow.value = TariffSharedModelList(emptyList())
        memory.otpFormatLazy.value.value = null
        memory.resendFlow.tryEmit(false)
        memory.refreshingFlow.value = false
        // Setting this to null also clears Session.accessToken, since both hold the same
        // AtomicReference.
        memory.resendJob.set(null)
        memory.errorFlow.value = null
        memory.lastSyncTime.set(0L)
        memory.syncStatus.set(emptySet())
        memory.historyState.set(emptySet())
        memory.selectedItemFlow.value = null
        memory.clipboardText.set(null)
        memory.timerJob.set(null)
        memory.activeRequest.set(null)
        // For each reference that holds a job, the job is cancelled before the reference is
        // cleared, so no running work is left without an owner.
        memory.sortOrder.get()?.cancel()
        memory.sortOrder.set(null)
        memory.dateRange.get()?.cancel()
        memory.dateRange.set(null)
        memory.lastSyncError.get()?.cancel()
        memory.lastSyncError.set(null)
        memory.inviteLinkUrl.get()?.cancel()
        memory.inviteLinkUrl.set(null)
        memory.referralCodeInput.get()?.cancel()
        memory.referralCodeInput.set(null)
        memory.selectedContact.get()?.cancel()
        memory.selectedContact.set(null)
        memory.pendingSnack.get()?.cancel()
        memory.pendingSnack.set(null)
        memory.pendingPayout.get()?.cancel()
        memory.pendingPayout.set(null)
        memory.lastRequestId.get()?.cancel()
        memory.lastRequestId.set(null)
        memory.lastRequestPayload.get()?.cancel()
        memory.lastRequestPayload.set(null)
        memory.retryRequest.get()?.cancel()
        memory.retryRequest.set(null)
        memory.pendingDeliveryRequest.set(null)
        memory.lastResultState.set(emptyList())
        memory.pendingCommand.get()?.cancel()
        memory.pendingCommand.set(null)
        memory.activeRequestFlow.value = null
        memory.activeRequestTag.get()?.cancel()
        memory.activeRequestTag.set(null)
        memory.activeRequestBody.get()?.cancel()
        memory.activeRequestBody.set(null)
        memory.lastSyncResult.get()?.cancel()
        memory.lastSyncResult.set(null)
        // The profile, rewards, balance and banner flows get empty models rather than null, so
        // their collectors still receive a value.
        memory.profileFlow.value = OrderHagglesSharedModel(emptyList(), "")

        memory.rewardsFlow.value = OrderCostListSharedModel(emptyMap<Any?, Any?>())

        memory.balanceFlow.value = DriverStateListSharedModel(emptyMap<Any?, Any?>())
            memory.bannerFlow.value = NearestHaggleCostListSharedModel(emptyMap())

        // The pending invite is cleared last, after all the other state has been reset.
        memory.pendingInviteFlow.value = null
    }
}
