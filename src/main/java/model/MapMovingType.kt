package model

import app.model2.OrderEvent

/** How the map is being moved: by the user's own gesture, the one kind the map screen tells apart. */
class MapMovingType private constructor() : OrderEvent {
    override fun toString(): String = "MapMovingType"

    companion object {
        @JvmField
        val value = MapMovingType()
    }
}
