package app.retained

/** The carpool trip action screen's store, under the name its dispose handler knows it by. */
typealias RetainedViewModel = tripactionstore.TripActionStore
