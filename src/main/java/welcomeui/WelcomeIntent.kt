package welcomeui

import app.ui5.ActionButton

/** What the user does on the welcome screen. */
sealed class WelcomeIntent

object WelcomeCloseClicked : WelcomeIntent()

object WelcomeContinueClicked : WelcomeIntent()

/** The user goes on from the welcome screen: its host opens what follows. */
object WelcomeContinueEffect : ActionButton()
