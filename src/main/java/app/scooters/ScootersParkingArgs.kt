package app.scooters

import app.bottomsheet.ServiceRegistry

import tf0.k_2

/**
 * extras is optional. The router is looked up from navigationDependencies.
 */
class ScootersParkingArgs(
    @JvmField val navigationDependencies: ServiceRegistry,
    @JvmField val extras: k_2<Any?, Any?>?
)
