package app.history

/** The map tiles info the history screen's map is set up from. */
typealias GeneralMapInfo = app.model2.GeneralMapInfoModel
