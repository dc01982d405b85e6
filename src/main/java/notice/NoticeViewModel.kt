package notice

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import notice.router.NoticeRouter

/** A notice's view model: its router leaves the notice, or pops the notice's route. */
class NoticeViewModel(router: NoticeRouter) : RoutedViewModel(router)

object NoticeScreen {
    val key = lazy { ScreenKey("notice") }
}
