package queries

/** The AppState row's first-launch column; null until the app has stored it. */
data class IsFirstAppLaunch(val isFirstAppLaunch: Boolean?)
