package app.history

/** The history screen's state: the name the state class reads [SmoothQuadSegment] under. */
typealias HistoryScreenState = SmoothQuadSegment
