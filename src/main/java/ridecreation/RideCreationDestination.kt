package ridecreation

import app.backstack.KeepAliveComponent
import app.bottomsheet.ServiceRegistry
import ridemodel.RideRole

/** The carpool ride creation's arguments (the screen's TripItemArgs): the opening screen's services and whether the user drives or rides. */
fun RideCreationArgs(navigationDependencies: ServiceRegistry, role: RideRole) = app.trip.sync.TripItemArgs(navigationDependencies, role, null, null, null, null)

/** The carpool ride creation screen; each call builds the component anew. */
fun rideCreationDestination(): KeepAliveComponent = app.navigation6.ScreenFactory(28).invoke() as KeepAliveComponent
