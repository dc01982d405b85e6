// Stands in for Mapbox's view lifecycle owner (com.mapbox.maps.plugin.lifecycle): the map view's own
// lifecycle, which follows the host's events.
package com.mapbox.maps.plugin.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    companion object {
        /** Passes a host lifecycle event on to the view's lifecycle. */
        @JvmStatic
        fun a(owner: ViewLifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event) {
            owner.registry.handleLifecycleEvent(event)
        }
    }
}
