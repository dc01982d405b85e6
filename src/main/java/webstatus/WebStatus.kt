package webstatus

/** Where loading a web page screen stands. */
sealed interface WebStatus

data object WebLoading : WebStatus

data object WebLoaded : WebStatus

data object WebNoInternet : WebStatus
