package app.trip

/**
 * The address repository the app graph builds from the API service and the shared state (the
 * container's index 20): address search by name and by location, the one class built that way
 * that nothing else constructs.
 */
typealias TripRepository = app.search.RemoteSearchClient
