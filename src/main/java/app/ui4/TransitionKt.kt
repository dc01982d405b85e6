/*
 * Crossfades between composable contents keyed by state, plus small helpers for edge effects and a
 * lazy-layout size estimate. Crossfade turns targetState into a Transition and hands it to
 * AnimatedContentItems. That function keeps a list of the states on screen and a map from each
 * state to a composable drawn at an alpha driven by the transition. While the transition runs,
 * outgoing and incoming contents are composed together; once current and target agree, every state
 * except the target is dropped. The edge-effect helpers use the distance-based EdgeEffectCompat
 * calls only from API 31 up.
 */
package app.ui4

import android.os.Build
import android.widget.EdgeEffect
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.core.widget.EdgeEffectCompat
import lazylayout.HorizontalSquareLayout

/**
 * Crossfades between contents when [targetState] changes.
 *
 * @param targetState The target state that is being animated to.
 * @param modifier The modifier applied to the content container.
 * @param transitionSpec The animation spec used for the crossfade.
 * @param label The label of the underlying transition.
 * @param content The content to display for a given state.
 */
@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    transitionSpec: TweenSpec<Float> = tween(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    val transition = updateTransition(targetState, label)
    AnimatedContentItems(transition, modifier, transitionSpec, content = content)
}

@Composable
fun <T> AnimatedContentItems(
    items: Transition<T>,
    modifier: Modifier,
    transitionSpec: FiniteAnimationSpec<Float>,
    sizeTransform: (T) -> Any? = { it },
    content: @Composable (T) -> Unit
) {
    // States whose content is currently composed, in drawing order; it starts with just the
    // current state.
    val contentMap = remember { mutableStateListOf(items.currentState) }

    // Cache of one drawing lambda per state; it is cleared whenever the list changes so every
    // lambda is rebuilt against the new list.
    val contentKeys = remember { MutableScatterMap<T, @Composable () -> Unit>() }

    val keyChanged = items.currentState
    if (keyChanged == items.targetState) {
        // The transition has settled: keep only the target state
        if (contentMap.size != 1 || contentMap[0] != items.targetState) {
            contentMap.removeAll { it != items.targetState }
            contentKeys.clear()
        }
    }

    // Worked example: showing A with target B adds B, giving [A, B]; A's alpha animates 1 to 0 and
    // B's 0 to 1, and after settling the list shrinks to [B].
    if (!contentKeys.contains(items.targetState)) {
        val index = contentMap.indexOfFirst { it == items.targetState }
        if (index == -1) {
            contentMap.add(items.targetState)
        } else {
            contentMap[index] = items.targetState
        }
        contentKeys.clear()

        for (i in contentMap.indices) {
            val key = contentMap[i]
            // Each lambda's alpha targets 1 when the transition's state equals its key and 0
            // otherwise, so the target fades in while the others fade out.
            contentKeys[key] = {
                val alpha by items.animateFloat(transitionSpec = { transitionSpec }) { if (it == key) 1f else 0f }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(key)
                }
            }
        }
    }

    Box(modifier) {
        for (i in contentMap.indices) {
            val stateKey = contentMap[i]
            // key ties each child's composition to its state, so removing or reordering entries
            // does not hand one state's content to another.
            key(stateKey) {
                contentKeys[stateKey]?.invoke()
            }
        }
    }
}

/**
 * Before API 31 the platform exposes no edge-effect distance, so 0 is returned.
 */
internal fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.getDistance(edgeEffect)
    } else {
        0F
    }
}

/**
 * Mean item size plus spacing; it divides by items.size, so items must not be empty. Worked
 * example: sizes 100, 120 and 140 with spacing 8 give 120 + 8 = 128.
 */
internal fun HorizontalSquareLayout.averageItemSize() = items.sumOf { it.size } / items.size + spacing

/**
 * Returns how much of deltaDistance the edge effect consumed.
 */
internal fun pullEdgeDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
    } else {
        // Older APIs have only the plain pull call, which reports nothing back, so the whole delta
        // is returned as consumed.
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
        deltaDistance
    }
}
