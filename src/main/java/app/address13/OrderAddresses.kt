/*
 * A UiEvent subclass carrying a list of AddressState values.
 */
package app.address13

class OrderAddresses(val orderAddresses: List<app.address13.AddressState>) : UiEvent()
