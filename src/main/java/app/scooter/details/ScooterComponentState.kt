package app.scooter.details

import app.backstack.KeepAliveComponent

/**
 * The scooters of one parking as the order screen hands them on: the parking sheet's component
 * ("ScootersParkingScreen", whose state is the parking with its scooters), built once.
 */
object ScooterComponentState {
    val componentKey: KeepAliveComponent by lazy { app.navigation6.ScreenFactory(8).invoke() as KeepAliveComponent }
}
