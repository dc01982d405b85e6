/*
 * Observes a lifecycle owner and forwards each event to target in the way kind selects: storing it
 * in a state holder, passing it to ViewLifecycleOwner, toggling a started flag, or driving a
 * MapView. target is cast unchecked on each event, so its type must match kind.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.a
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.lifecycle.ViewLifecycleOwner
import lifecycle.StartedTracker

// kind selects how each lifecycle event is forwarded to target.
class LifecycleEventAdapter(val kind: Int, val target: Any) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Every event, including ON_CREATE and ON_DESTROY, is stored, so readers always see
            // the latest one.
            0 -> (target as MutableState<Lifecycle.Event>).value = event
            1 -> ViewLifecycleOwner.a(target as ViewLifecycleOwner, source, event)
            2 -> {
                when (event) {
                    Lifecycle.Event.ON_START -> (target as StartedTracker).isStarted = true
                    Lifecycle.Event.ON_STOP -> (target as StartedTracker).isStarted = false
                    else -> {}
                }
            }
            // ordinals 1, 4 and 5 are ON_START, ON_STOP and ON_DESTROY
            else -> when (event.ordinal) {
                1 -> (target as MapView).onStart()
                4 -> (target as MapView).onStop()
                5 -> (target as MapView).onDestroy()
            }
        }
    }
}
