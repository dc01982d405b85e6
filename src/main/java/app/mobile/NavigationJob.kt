package app.mobile

import app.backstack.Backstack

/** Opens [route] (a deep link's route) on the router: it goes out as the router's navigation event. */
suspend fun NavigationJob(backstack: Backstack, route: String) {
    backstack.navigate(route)
}
