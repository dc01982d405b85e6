package app.documents

/** The favorite-addresses screen's arguments (ChatFlowFactory kind 13): the favourites' `app.favorites.Args`. */
internal typealias DocumentsArgs = app.favorites.Args

/** The favorite-addresses screen's interactor (ChatFlowFactory kind 13): the favourites' view model. */
internal typealias DocumentsInteractor = app.favorites.FavoritesViewModel
