package classifiedsstate

import app.state.Action
import app.state.BaseState
import classifiedsconfig.ClassifiedsConfig

/** The classifieds sheet's state: the page, whether it is covered, its language, and whether it is shown. */
data class ClassifiedsState(
    @JvmField val config: ClassifiedsConfig,
    @JvmField val covered: Boolean,
    @JvmField val language: String,
    @JvmField val visible: Boolean,
) : BaseState()

class TokenReceived(@JvmField val token: String) : Action()

/** Another screen or a dialog came over the sheet, or left it. */
class CoveredChanged(@JvmField val covered: Boolean) : Action()
