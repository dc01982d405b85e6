package app.deps

/**
 * What the app graph reads the network state from.
 */
typealias AppDependencies = app.network.NetworkStateTracker
