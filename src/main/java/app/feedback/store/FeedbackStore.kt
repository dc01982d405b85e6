package app.feedback.store

import app.dispatch3.ScreenStore
import app.feedback.interactor.FeedbackInteractor
import kotlinx.coroutines.CoroutineScope

/** The feedback screen's store: whether the feedback is being sent. */
class FeedbackStore(interactor: FeedbackInteractor, scope: CoroutineScope) : ScreenStore<Boolean>(false, interactor, scope) {
    suspend fun send() {
        state.value = true
        try {
            (interactor as FeedbackInteractor).send()
        } finally {
            state.value = false
        }
    }
}
