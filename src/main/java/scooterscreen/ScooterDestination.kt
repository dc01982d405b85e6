package scooterscreen

import app.backstack.KeepAliveComponent

/** The screen of a rented scooter (the screen factory's ActiveRentBottomSheet), built once on first use. */
val scooterDestination: KeepAliveComponent by lazy { app.navigation6.ScreenFactory(7).invoke() as KeepAliveComponent }
