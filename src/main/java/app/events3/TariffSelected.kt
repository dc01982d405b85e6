/*
 * Back event carrying the id of the selected tariff.
 */
package app.events3

class TariffSelected(val tariffId: String) : BackEvent
