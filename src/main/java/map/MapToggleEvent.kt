package map

/** Whether the map follows the user's gestures (false while the camera is being animated). */
class MapToggleEvent(val value: Boolean) : MapEvent() {
    val isLocked: Boolean get() = value
}
