package app.tariff.store

import app.dispatch3.ScreenStore
import app.tariff.interactor.TariffHolder
import kotlinx.coroutines.CoroutineScope

/** The tariff sync screen's store: whether a sync is running. */
class SyncStore(holder: TariffHolder, scope: CoroutineScope) : ScreenStore<Boolean>(false, holder, scope) {
    suspend fun sync() {
        state.value = true
        try {
            (interactor as TariffHolder).sync()
        } finally {
            state.value = false
        }
    }
}
