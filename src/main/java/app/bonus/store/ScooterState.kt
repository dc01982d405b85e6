package app.bonus.store

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The bonus search screen's state: the query and category searched, and the bonus opened. */
data class BonusSearchState(val query: String = "", val category: String? = null, val opened: String? = null)

class ScooterState(interactor: Any?, scope: CoroutineScope, private val find: suspend (String, String?) -> Unit) :
    ScreenStore<BonusSearchState>(BonusSearchState(), interactor, scope) {

    fun open(value: String) {
        state.value = state.value.copy(opened = value)
    }

    suspend fun search(query: String, category: String?) {
        state.value = state.value.copy(query = query, category = category)
        find(query, category)
    }
}
