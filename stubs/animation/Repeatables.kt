@file:JvmName("Repeatables")
// Helper of the AnimationFactory stand-in: infiniteRepeatable(animation) with its default repeat mode
// and start offset, which Java cannot call by its mangled name.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable

fun <T> infinite(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> = infiniteRepeatable(animation)
