@file:JvmName("AnchoredConfig")
// Stands in for the settling configuration that AnchoredDraggableState held in older Compose foundation
// under its R8 field names: a = positional threshold, b = velocity threshold, c = snap animation spec,
// d = decay animation spec. Compose 1.10 takes these in the fling behaviour instead, so they are kept
// beside each state here for the code that configures and reads them.
package ride.anim

import androidx.compose.foundation.gestures.AnchoredDraggableState
import java.util.Collections
import java.util.WeakHashMap

private class SettleConfig {
    var positionalThreshold: Any? = null
    var velocityThreshold: Any? = null
    var snapAnimationSpec: Any? = null
    var decayAnimationSpec: Any? = null
}

private val configs: MutableMap<AnchoredDraggableState<*>, SettleConfig> = Collections.synchronizedMap(WeakHashMap())

private fun AnchoredDraggableState<*>.config(): SettleConfig = configs.getOrPut(this) { SettleConfig() }

var AnchoredDraggableState<*>.a: Any?
    get() = configs[this]?.positionalThreshold
    set(value) { config().positionalThreshold = value }

var AnchoredDraggableState<*>.b: Any?
    get() = configs[this]?.velocityThreshold
    set(value) { config().velocityThreshold = value }

var AnchoredDraggableState<*>.c: Any?
    get() = configs[this]?.snapAnimationSpec
    set(value) { config().snapAnimationSpec = value }

var AnchoredDraggableState<*>.d: Any?
    get() = configs[this]?.decayAnimationSpec
    set(value) { config().decayAnimationSpec = value }
