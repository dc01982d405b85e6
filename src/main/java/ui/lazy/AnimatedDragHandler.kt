/*
 * Runs a check on a pointer scope, given durationMillis and the callback wrapped in SwitchLambda.
 * It then calls exactly one of onSuccess or onFailure.
 */
package ui.lazy

import app.callbacks.SwitchLambda
import androidx.compose.ui.input.pointer.PointerInputScope

internal class AnimatedDragHandler(
    private val durationMillis: Long,
    private val onSuccess: MarkerIcon,
    private val onFailure: MarkerIcon,
    private val callback: ItemChangeCallback
) {

    suspend operator fun invoke(item: PointerInputScope) {
        // On a true result the filtered changes are handled before onSuccess; on false none are
        // touched.
        if (n1.f1_2.d(item, durationMillis, SwitchLambda(25, callback))) {
            item.f.s.a.forEach { event -> if (k3.s_2.b(event)) event.a() }
            onSuccess()
        } else onFailure()
    }

}
