/*
 * Carries the picker's inputs: a service registry, the chosen ISO code and an optional dispatcher.
 */
package app.countrypicker

import app.bottomsheet.ServiceRegistry
import app.photo.ActionDispatcher

class CountryPickerArgs(
        val navigationDependencies: ServiceRegistry,
        val chosenIsoCode: String,
        val countryRepository: ActionDispatcher?
)
