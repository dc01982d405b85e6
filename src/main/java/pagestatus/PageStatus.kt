package pagestatus

/** Where a page screen stands. */
sealed interface PageStatus

data object PageLoading : PageStatus

data object PageLoaded : PageStatus

data object PageNoInternet : PageStatus
