package store

/**
 * The rent-zones holder the app graph builds once over the map data repository (AppContainer's
 * index 12); the zone and tariff fetches read the repository from it.
 */
class Channel2(@JvmField val repository: Any?)
