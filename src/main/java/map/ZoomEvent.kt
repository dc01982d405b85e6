package map

/** The zoom changed during a gesture. */
class ZoomEvent(val value: Float) : MapEvent()
