package connection

/** The network state AppStateStore reads: the tracker App builds and hands to the app graph. */
typealias QuadSegment = app.network.NetworkStateTracker
