package historyui

import app.history.ProfileModel
import app.history2.HistoryEvent

/** The history screen shows [profile]'s orders (personal or family). */
class ProfileSelected(@JvmField val profile: ProfileModel) : HistoryEvent()
