/*
 * Plain AppEvent class, so two instances with the same addressId are not equal.
 */
package app.map.state

class SelectAddress(val addressId: String) : AppEvent()
