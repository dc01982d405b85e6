package app.dialog.state

/**
 * What the app-update dialog asks its store for: the store page to update the app, or carrying on
 * without updating (offered for an optional update only).
 */
sealed class AppUpdateIntent {
    object Update : AppUpdateIntent()

    object Skip : AppUpdateIntent()
}
