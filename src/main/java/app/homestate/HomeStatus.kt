package app.homestate

/** Where the add-card sheet stands; DEFAULT: as it opens, before its page is fetched. */
enum class HomeStatus { DEFAULT }
