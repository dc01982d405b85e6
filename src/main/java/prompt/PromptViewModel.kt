package prompt

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.dispatch3.ScreenRouter
import app.events3.ViewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow

/** A prompt's view model: closing it pops the prompt's route. */
class PromptViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router) {
    /** The scope the prompt's jobs run in. */
    @JvmField
    val scope = object : ViewModelScope() {}.scope

    /** One-shot effects the prompt's host collects (confirm, dismiss, reload). */
    @JvmField
    val effects = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun sendEffect(effect: Any) {
        effects.tryEmit(effect)
    }
}

/** Reload asked on a prompt: hands itself to the prompt's effects, where its host reloads the content. */
class PromptReloadJob(
    @JvmField val viewModel: PromptViewModel,
    continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>?, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>?): Any? {
        viewModel.sendEffect(this)
        return Unit
    }
}

object PromptScreen {
    val key = lazy { ScreenKey("prompt") }
}
