package app.data.database

/** The favourite address queries: the photo queries hold them (see [AppDatabase.favoriteAddressQueries]). */
typealias FavoriteAddressQueries = PhotoQueries

/** Lists the queries to notify after a favourite address write (see [FavoriteListSupplier]). */
typealias QueryNotifier = FavoriteListSupplier
