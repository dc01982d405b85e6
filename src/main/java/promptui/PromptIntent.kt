package promptui

import app.ui5.ActionButton

/** What the user does on a prompt: confirm, ask to reload its content, or dismiss it. */
sealed class PromptIntent

object PromptConfirmed : PromptIntent()

object PromptReloadRequested : PromptIntent()

object PromptDismissed : PromptIntent()

/** The prompt was confirmed: its host acts on it. */
object ConfirmEffect : ActionButton()

/** The prompt was dismissed: its host closes it. */
object DismissEffect : ActionButton()
