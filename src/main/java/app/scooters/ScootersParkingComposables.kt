package app.scooters

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

/** The scooters parking screen's content: its route sheet. */
object ScootersParkingComposables {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val content = ScootersParkingRoute() as (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any?
}
