/*
 * Provides two composable bodies that differ only in their X key and in whether
 * LazyRowContentLambda gets index 0 or 1. Each takes the Composer from p2, builds contentPadding
 * with b_2.b(16f, 0.0f, 8f, 0.0f, 10), caches a row-content lambda, and passes it together with
 * label to di.n1_2.c. p1 and p3 are never read.
 */
package app.comments

import androidx.compose.runtime.*
import app.map.state.MapState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class AnimatedVisibilityLambda(
    private val label: LazyListState,
    private val viewModel: MapState,
    private val onAction: Function1<*, *>,
    private val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any = when (caseIndex) {
        0 -> {
            val layouts = p2 as Composer
            val contentPadding = androidx.compose.foundation.layout.b_2.b(16f, 0.0f, 8f, 0.0f, 10)
            layouts.X(1736174478)
            // Kotlin's infix or evaluates both sides, so composer.g runs for viewModel and for
            // onAction on every call; with || the second call would be skipped whenever the first
            // returned true.
            val changed = layouts.g(viewModel) or layouts.g(onAction)
            var rowContent = layouts.L()
            if (changed || rowContent === androidx.compose.runtime.k_2.a) {
                // A new lambda is stored only on change or when the slot holds k_2.a, so later
                // calls reuse the stored instance.
                rowContent = LazyRowContentLambda(viewModel, onAction, 0)
                layouts.i0(rowContent)
            }
            val content = rowContent as Function1<*, *>
            layouts.p(false)
            di.n1_2.c(null, label, contentPadding, null, null, null, false, null, content, layouts, 384, 505)
            Unit
        }

        else -> {
            val composer = p2 as Composer
            val contentPadding = androidx.compose.foundation.layout.b_2.b(16f, 0.0f, 8f, 0.0f, 10)
            composer.X(926612763)
            val changed = composer.g(viewModel) or composer.g(onAction)
            var rowContent = composer.L()
            if (changed || rowContent === androidx.compose.runtime.k_2.a) {
                rowContent = LazyRowContentLambda(viewModel, onAction, 1)
                composer.i0(rowContent)
            }
            val content = rowContent as Function1<*, *>
            composer.p(false)
            di.n1_2.c(null, label, contentPadding, null, null, null, false, null, content, composer, 384, 505)
            Unit
        }
    }
}
