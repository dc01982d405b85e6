// Stands in for the back-handler state holder of AndroidX activity-compose internals: the callback
// it registers, the value it computes and the state it publishes.
package provider

import androidx.activity.OnBackPressedCallback

abstract class ValueProvider {
    @JvmField var callback: OnBackPressedCallback? = null
    abstract val currentState: Any?
    abstract fun compute(): Any?
}
