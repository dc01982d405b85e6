/*
 * Holds the bonus feature's repositories and event hub, and from construction routes every cache
 * event to the action handler. Balance polling runs as one job whose handle lives in the wallet
 * repository's memory; each start cancels the stored job before storing the new one. The poller
 * first waits here for non-null session data, then fetches on the interval read when polling
 * starts.
 */
package app.balance

import app.coroutine8.AppRepository
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.wallet.WalletRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.time.Duration.Companion.seconds

class BonusBalanceManager(
    internal val scope: CoroutineScope,
    internal val actionReceiver: ScooterEventHub,
    internal val bonusesRepository: WalletRepository,
    internal val settingsRepository: AppRepository,
    internal val serviceRepository: SessionController,
) {

    val balanceFlow: mj0.m_2 = mj0.m_2(bonusesRepository.memoryStore)

    /** Registers a referral (promo) code with the wallet. */
    suspend fun registerReferral(code: String) = bonusesRepository.applyPromoCode(code)

    /** Activates [promoCode] on the server; the bonus it gave, formatted. */
    suspend fun fetchRemoteItem(promoCode: String) = FetchRemoteItemLambda(this, promoCode)()

    /** The bonus balance as the order screen reads it. */
    val bonusesState get() = app.flow.ScanDispatcher(balanceFlow)

    /**
     * Runs at construction, so events are handled on scope for as long as it lives, one at a time
     * in arrival order.
     */
    init {
        actionReceiver.cacheEvents
            .onEach { `BalanceActionHandler`(it) }
            .launchIn(scope)
    }

    internal fun `startPolling`() {
        // The interval is read once per start; a changed setting applies only from the next start
        // or retry.
        val pollInterval =
            settingsRepository.memory.bonusesPollIntervalSeconds.get()
                .seconds

        bonusesRepository.memory.bonusesPollingJob.get()?.cancel()
        val pollingJob = scope.launch(Dispatchers.Default) { `BalancePoller`(pollInterval) }
        bonusesRepository.memory.bonusesPollingJob.set(pollingJob)
    }

    // Suspends until the service flow emits, then stops collecting it.
    internal suspend fun `waitAndRestart`() {
        // The only permit is taken at once, so the second acquire below suspends until the first
        // non-null emission releases it.
        val semaphore = Semaphore(1)
        semaphore.acquire()
        val job = serviceRepository.currentData
            .filter { it != null }
            .onEach { semaphore.release() }
            .launchIn(scope)
        try {
            semaphore.acquire()
        } finally {
            // Cancelled in finally so the collector stops even when the waiting coroutine is
            // itself cancelled.
            job.cancel()
        }
    }
}
