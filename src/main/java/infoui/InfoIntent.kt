package infoui

/** What the user does on the info screen. */
sealed class InfoIntent

object InfoBackClicked : InfoIntent()

object InfoActionClicked : InfoIntent()
