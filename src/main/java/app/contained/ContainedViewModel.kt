package app.contained

/** The intercity call-driver result sheet's store, under the name its dispose handler knows it by. */
typealias ContainedViewModel = app.intercity.IntercityRiderResultSheetVM
