package app.rent

import app.ride.ScreenRoute

/** The rent screen's route. */
@JvmField
val alriNexScreen = ScreenRoute("AlriNexScreen")
