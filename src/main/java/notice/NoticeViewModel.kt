package notice

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.state.Action
import kotlinx.coroutines.flow.MutableStateFlow
import notice.router.NoticeRouter
import noticedomain.NoticeInteractor
import noticedomain.ScreenOutput

/** A notice's view model: its router leaves the notice, or pops the notice's route. */
class NoticeViewModel(
    router: NoticeRouter,
    /** Reports the notice's closing to its host. */
    @JvmField val interactor: NoticeInteractor = NoticeInteractor(ScreenOutput()),
) : RoutedViewModel(router) {
    /** The last state change the notice took (accepted). */
    @JvmField
    val state = MutableStateFlow<Action?>(null)

    fun reduce(change: Action) {
        state.value = change
    }
}

object NoticeScreen {
    val key = lazy { ScreenKey("notice") }
}
