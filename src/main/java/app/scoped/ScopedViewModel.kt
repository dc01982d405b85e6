package app.scoped

/** The weekend popup (marker dialogs) screen's store, under the name its dispose handler knows it by. */
typealias ScopedViewModel = app.screenmodel.ScreenViewModel
