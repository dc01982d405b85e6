package app.ui4

/** Why the no-internet screen is shown; the code names no reasons yet. */
enum class NoInternetReason
