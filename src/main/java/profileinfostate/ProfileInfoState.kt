package profileinfostate

import app.state.BaseState

/** The change-profile-info sheet's state: its title and the lines of text it shows, and the user name typed in it. */
data class ProfileInfoState(val title: String = "", val lines: List<String> = emptyList(), val userName: String = "") : BaseState()
