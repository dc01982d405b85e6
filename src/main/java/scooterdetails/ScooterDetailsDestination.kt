package scooterdetails

import app.auth.ServiceFactory
import app.backstack.KeepAliveComponent

/**
 * A scooter's booking screen arguments (FlowFactory case 19): the services, where the user is, the
 * city, the scooter and its place in the list.
 */
typealias ScooterDetailsArgs = app.scooter2.ScooterScreenArgs

/** The scooter booking screen. */
val scooterDetailsDestination: KeepAliveComponent by lazy { ServiceFactory(20).invoke() as KeepAliveComponent }
