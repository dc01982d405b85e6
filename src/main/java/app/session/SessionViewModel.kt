package app.session

/** The family account screen's store, under the name its dispose handler knows it by. */
typealias SessionViewModel = app.session.SessionFlow
