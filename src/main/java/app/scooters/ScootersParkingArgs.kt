/*
 * Carries the service registry that ScootersParkingViewModel reads, plus an optional nullable
 * function.
 */
package app.scooters

import app.bottomsheet.ServiceRegistry

class ScootersParkingArgs(
    @JvmField val navigationDependencies: ServiceRegistry,
    @JvmField val extras: Function1<Any?, Any?>?
)
