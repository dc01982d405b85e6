package app.feedback.interactor

import app.dispatch3.ScreenKey

/** The router the feedback screen navigates with. */
class FeedbackRouter(@JvmField val navigator: Any?)

/** The feedback screen's interactor: its router and the sending of the feedback. */
class FeedbackInteractor(@JvmField val router: FeedbackRouter, private val onSend: suspend () -> Unit) {
    suspend fun send() = onSend()
}

/** The feedback screen's key. */
object FeedbackScreen {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("FeedbackScreen") }
}
