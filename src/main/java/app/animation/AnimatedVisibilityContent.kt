package app.animation

import androidx.compose.foundation.layout.m
import androidx.compose.runtime.q_2
import androidx.compose.ui.unit.dp
import app.ui5.ContentBox
import r2.n_2
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Ignores the incoming scope and changed flags and always passes 6 instead.
 */
object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, q_2, Int, Unit> {
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: q_2, changed: Int) {
        ContentBox(n_2.m(16.dp), composer, 6)
    }
}
