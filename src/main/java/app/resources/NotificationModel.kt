package app.resources

import app.state.BaseState
import dev.icerock.moko.resources.StringResource

/** A notice's text, given either as a string resource id ([resId]) or as a shared text resource ([text]); null while unset. */
data class NotificationModel(
    val resId: Int? = null,
    val text: StringResource? = null,
) : BaseState()
