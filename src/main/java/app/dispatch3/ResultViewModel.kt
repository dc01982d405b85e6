package app.dispatch3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import result.event.CloseResult

/** The result screen's store; its state is the option the user picked, cleared when the result closes. */
class ResultViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Any?>(null, router, scope) {
    fun selectOption(option: Any?) {
        state.value = option
    }

    override fun reduce(state: Any?, action: Any): Any? = if (action == CloseResult) null else state
}

/** Loads the result again. */
class ResultReloadJob(viewModel: ResultViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)
