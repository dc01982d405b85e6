/*
 * Map event that carries a marker id and any payload, possibly null.
 */
package map

class Marker2(val markerId: String, val data: Any?) : MapEvent()
