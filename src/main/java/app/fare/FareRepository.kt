package app.fare

import app.network.requests.MobileApiService

/**
 * The route repository of the app graph (AppContainer's index 24), built from the API service
 * alone and handed to the route controller.
 */
class FareRepository(val api: MobileApiService)
