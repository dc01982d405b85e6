package app.rent

import app.ride.ScreenRoute

/** The rent screen's route. */
@JvmField
val alriNexScreen = ScreenRoute("AlriNexScreen")

/** The scooter payment screen's route: the rent closes it once the scooter is rented. */
@JvmField
val scooterPaymentScreen = ScreenRoute("ScootersPaymentScreen")
