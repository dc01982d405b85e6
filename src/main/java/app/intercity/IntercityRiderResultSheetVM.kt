package app.intercity

/**
 * The intercity call-driver result sheet's store: the argument factory builds it as
 * detailsstore.DetailsStore, the sheet's content checks for it under this name.
 */
typealias IntercityRiderResultSheetVM = detailsstore.DetailsStore
