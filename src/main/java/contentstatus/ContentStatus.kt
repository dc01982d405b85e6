package contentstatus

/** Where a content screen stands. */
sealed interface ContentStatus

data object ContentLoaded : ContentStatus

data object ContentNoInternet : ContentStatus
