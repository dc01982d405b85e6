package app.sync.interactor

import app.events3.AddressStore

/** The arguments the sync screen was opened with. */
class SyncConfig(@JvmField val arguments: Any?)

/** The sync screen's dependencies: its navigator and where it was opened from. */
class SyncDeps(@JvmField val navigation: Any?, @JvmField val source: Any?)

/** The sync screen's interactor: its dependencies and the origin of the ticket last run. */
class SyncHolder(@JvmField val deps: SyncDeps) : AddressStore {
    @JvmField
    var origin: Any? = null
}
