package app.photo.cache

/** The address card profile screen's store, under the name its dispose handler knows it by. */
typealias PhotoCacheViewModel = app.profile.ui.ProfileStore
