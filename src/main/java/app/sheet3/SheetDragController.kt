/*
 * Owns the draggable state of a sheet and rebuilds its three anchors from measured sizes. The
 * state is built once, and updateAnchors then derives the expanded height from the status bar and
 * passes a SheetAnchorsConfig through a_2.a to setAnchors.
 */
package app.sheet3

import androidx.compose.foundation.gestures.a_2
import k1.ConfirmValueChange
import ride.anim.Disposable
import ride.anim.DraggableState
import insets.KeyboardInsets.statusBarHeight
import androidx.compose.animation.core.AnimationSpec

class SheetDragController(
    initialValue: SheetState,
    animationSpec: AnimationSpec<Float>,
    anchorsFunction: (Disposable.() -> Unit),
    confirmValueChangeFun: ConfirmValueChange<SheetState>,
) {

    val anchorsFunction: (Disposable.() -> Unit) = anchorsFunction

    /** The anchored-draggable factory's form: the sheet keeps its own thresholds (Defaults) and confirms every change. */
    constructor(
        initialValue: SheetState,
        animationSpec: AnimationSpec<Float>,
        positionalThreshold: (Float) -> Float,
        velocityThreshold: androidx.compose.animation.core.DecayAnimationSpec<Float>,
    ) : this(initialValue, animationSpec, {}, { true })

    /**
     * Built at construction from the initial value, the animation spec and the change
     * confirmation. In both constructors the thresholds come from Defaults.
     */
    val draggableState = DraggableState(
        initialValue = initialValue,
        positionalThreshold = Defaults.defaultScreenFactory,
        velocityThreshold = Defaults.defaultSupplier,
        animationSpec = animationSpec,
        confirmValueChange = confirmValueChangeFun,
    )

    fun updateAnchors(
        containerHeight: Int,
        maxAnchorHeight: Int,
        hiddenHeight: Float,
        halfExpandedHeight: Float,
    ) {
        // Keeps room for the status bar. A container of 2000 with a status bar of 60 gives 1940,
        // so with a cap of at least 1940 the Expanded anchor lands at 60.
        val expandedHeight = containerHeight - statusBarHeight.value
        draggableState.setAnchors(
            a_2.a(
                SheetAnchorsConfig(
                    hiddenHeight = hiddenHeight,
                    halfExpandedHeight = halfExpandedHeight,
                    containerHeight = containerHeight,
                    maxAnchorHeight = maxAnchorHeight,
                    expandedHeight = expandedHeight,
                )
            )
        )
    }
}
