package startui

import app.state.Action

/** What happens on the start screen. */
sealed class StartIntent

object StartScreenShown : StartIntent()

object StartSkipClicked : StartIntent()

object StartRetryClicked : StartIntent()

object StartContinueClicked : StartIntent()

/** The user skipped the start screen. */
class SkipChange : Action()
