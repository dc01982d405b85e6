/*
 * Plain AppEvent holding a tariff id, with equality by reference rather than by value.
 */
package app.map.state

class SelectTariff(val tariffId: String) : AppEvent()
