package app.flow

/** The same flow holder under the package name these callers import. */
typealias ScanDispatcher<T> = app.state.ScanDispatcher<T>
