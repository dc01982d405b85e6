package app.flow

/** The router's stack of screens, as a flow of the results its screens emit (see Backstack.emitValue). */
typealias EventFlow = app.backstack.Backstack
