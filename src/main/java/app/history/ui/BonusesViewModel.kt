/*
 * Loads bonus history page by page for a screen. loadBonuses fetches raw data on the IO dispatcher
 * through BonusesLoader and maps it to display items on the Default dispatcher. It then stores the
 * last item's id in pendingBonusId, which BonusesLoader reads on the next call to continue from
 * there. loadingState holds the Idle or Failed status, and bonusesFlow emits error text as one-off
 * messages.
 */
package app.history.ui

import app.balance.BonusBalanceManager
import app.bonus2.Failed
import app.bonus2.Idle
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.history.flow.DateFormatter
import app.model3.BonusesHistorySharedModel
import app.model3.ExceptionType
import app.model3.SharedException
import io.ktor.websocket.MultiRoleHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class BonusesViewModel(
    val webSocketSession: MultiRoleHolder,
    val bonusesUseCase: BonusBalanceManager,
    @JvmField val dateTimerParser: DateFormatter
) : ViewModelScope(), AddressStore {
    val bonusesFlow = MutableSharedFlow<Any?>()
    val pendingBonusId = AtomicReference<Long?>(null)
    val loadingState = MutableStateFlow<Any?>(Idle)

    @JvmName("loadBonuses")
    suspend fun loadBonuses(isRefreshing: Boolean): Result<List<*>> {
        try {
            if (isRefreshing) {
                // Clearing the cursor makes BonusesLoader pass a null id, so a refresh does not
                // continue after the previously stored item.
                pendingBonusId.set(null)
            }
            // If the loader returns another type, the cast throws ClassCastException, and the
            // generic handler below emits it as a stack-trace message.
            val bonusesBonuses = withContext(Dispatchers.IO) {
                BonusesLoader(this@BonusesViewModel).invoke()
            } as BonusesHistorySharedModel
            val res = withContext(Dispatchers.Default) {
                HistoryMapper(bonusesBonuses, this@BonusesViewModel, null).invoke(this, null)
            } as List<*>
            // Remember the last loaded bonus so the next page continues after it.
            if (bonusesBonuses.data.isNotEmpty()) {
                // On an empty page the cursor keeps its old value, or stays null right after a
                // refresh.
                val item = bonusesBonuses.data.last()
                val lastId = item.id
                pendingBonusId.set(lastId)
            }
            loadingState.value = Idle
            return Result.success(res)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is SharedException) {
                when (e.exceptionType) {
                    // Only network errors switch loadingState to Failed. Other shared errors leave
                    // it unchanged and show shortInfo as a message instead.
                    ExceptionType.NETWORK -> loadingState.value = Failed
                    else -> bonusesFlow.emit(e.shortInfo)
                }
            } else {
                bonusesFlow.emit(e.stackTraceToString())
            }
            return Result.failure(e)
        }
    }
}
