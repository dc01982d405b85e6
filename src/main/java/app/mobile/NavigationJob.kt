package app.mobile

import app.backstack.Backstack

/** Opens [route] (a deep link's route) on the router: it goes back to the screen under that key. */
suspend fun NavigationJob(backstack: Backstack, route: String) {
    backstack.navigate(route)
}
