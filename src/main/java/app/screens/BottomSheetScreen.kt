package app.screens

import app.ride.ScreenRoute

/** A bottom sheet's route, registered under the sheet's name. */
fun bottomSheetScreen(name: String): ScreenRoute = ScreenRoute(name)
