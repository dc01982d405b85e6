/*
 * Bundles a service registry, a Long user id and a phone string into one data value.
 */
package app.phoneverify

import app.bottomsheet.ServiceRegistry

internal data class PhoneVerificationParams (val navigationDependencies: ServiceRegistry, val userId: Long, val phone: String)
