package helpchapter

import app.events3.BaseViewModel
import app.help.HelpState
import app.help.ui.ChapterRouter
import app.ui5.AddressListView

/** The help screen's store: the chapters it lists, and the router that opens a chapter. */
class HelpChapterViewModel(
    state: HelpState,
    reducer: AddressListView,
    router: ChapterRouter,
) : BaseViewModel(state, reducer, router)
