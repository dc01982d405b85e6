/*
 * AppEvent carrying the tariff description as a single String.
 */
package app.map.state

class ShowTariffDescription(val tariffDescription: String) : AppEvent()
