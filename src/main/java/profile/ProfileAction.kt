package profile

import app.compose.ScreenClick
import profileui.LogoutClicked
import profileui.ProfileBackClicked
import profileui.ProfileEditClicked

/** The profile screen's clicks (R8 lambda group): 22 the title bar's back and 11 its close icon, 4 the action panel (edit the profile), 13 the outlined exit button; other kinds are [ScreenClick]s. */
class ProfileAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                4 -> ProfileEditClicked
                11, 22 -> ProfileBackClicked
                13 -> LogoutClicked
                else -> ScreenClick(kind)
            }
        )
    }
}
