package historyscreen

import app.history.ProfileModel

/** Asks for the history of [tab] again from its first page. */
data class ReloadRequested(val tab: ProfileModel)
