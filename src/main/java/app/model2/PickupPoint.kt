/*
 * Pickup point; @JvmField exposes id and position to Java as plain fields.
 */
package app.model2

data class PickupPoint(@JvmField val id:Long, @JvmField val position: GeoPosition?,val isYourPoint:Boolean?)
