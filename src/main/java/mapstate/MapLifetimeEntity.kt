package mapstate

import fetch.FetchState

/** A map screen's entry for the time it lives: what its data fetch stands at ([fetchJob] runs a pending one). */
class MapLifetimeEntity(@JvmField var state: FetchState)
