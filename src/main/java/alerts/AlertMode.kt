package alerts

/** How the app alerts the user: only a notification, or a notification the user can follow with an alert. */
enum class AlertMode { NOTIFY, ALERT }
