/*
 * Ignores its scope and changed arguments and draws ContentBox with n_2.m(16.dp), always passing 6
 * as the changed flags.
 */
package app.animation

import androidx.compose.foundation.layout.m
import androidx.compose.ui.unit.dp
import app.ui5.ContentBox
import r2.n_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ContentBox(n_2.m(16.dp), composer, 6)
    }
}
