/*
 * Composable content that paints gradient shapes from the current values of two color states, with
 * kind choosing the layout. Kind 0 passes a single modifier chain with a gradient background and a
 * rounded shape to r1.n_2.a. Any other kind opens one layout node and places two separately padded
 * gradient bars inside it. Both paths read startColor and endColor while composing, so every shape
 * is rebuilt from the latest values. Each path skips its whole body when the composer reports
 * nothing to redo.
 */
package app.gallery

import fenralia.ComposeHelpers

import androidx.compose.runtime.Composer
import y2.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import r2.j
import androidx.compose.ui.graphics.Brush
import app.ui3.AppTheme
import kotlin.Unit

/** Draws gradient boxes built from two animated colors; [kind] selects the layout. */
class GradientRowLambda(
    val startColor: k1.g0_2,
    val endColor: k1.g0_2,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Skipping is decided inside each branch: when the low two bits of changed equal 2 and the
     * composer is skipping, skipToGroupEnd keeps the previous output. With changed 0 or 1 the body
     * always runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // Both state values must hold a y2.q_2, or the cast throws during composition.
                    // Each value is unwrapped through its a field and wrapped again before it goes
                    // into the color list.
                    val start = y2.q_2((startColor.value as y2.q_2).a)
                    val end = y2.q_2((endColor.value as y2.q_2).a)
                    val colors = listOf(start, end)
                    // The finished chain is passed with changed flags 0, so r1.n_2.a gets no hints
                    // about which arguments stayed the same.
                    r1.n_2.a(
                        androidx.compose.foundation.a_2.a(
                            fillMaxSize,
                            y2.z_2(colors, null, 0L, 9187343241974906880L, 1),
                            x1.f_2.a(4f),
                            0.0f,
                            4
                        ),
                        composer,
                        0
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier chain below starts from base. The row chain adds the 1.0f and
                    // 56f steps and AppTheme.colorNone before it is materialized for the node.
                    val base = r2.n_2.a
                    val rowModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                base,
                                1.0f
                            ), 56f
                        ),
                        AppTheme.colorNone,
                        y2.g0_2.a
                    )
                    val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node opens, because the setters below apply them to that node.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = r2.a_2.c(composer, rowModifier)
                    val factory = q3.j_2.b
                    // Emits the layout node that holds both gradient bars.
                    composer.startReusableNode()
                    // On first composition a new node comes from factory. On recomposition the
                    // existing node is reused, and only the setters below change it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val firstPadded = androidx.compose.foundation.layout.b_2.o(
                        base,
                        8f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    // barSize and radius are shared by both bars, so changing either value changes
                    // both bars alike.
                    val barSize = 24f
                    val firstBar = androidx.compose.foundation.layout.c_2.n(firstPadded, barSize)
                    // Each bar reads both states again and builds its own Brush.linearGradient, a
                    // two-stop gradient from the start value to the end value.
                    val firstStart = y2.q_2((startColor.value as y2.q_2).a)
                    val firstBrush = Brush.linearGradient(
                        listOf(
                            firstStart,
                            y2.q_2((endColor.value as y2.q_2).a)
                        )
                    )
                    val radius = 4f
                    val firstBackground = androidx.compose.foundation.a_2.a(
                        firstBar,
                        firstBrush,
                        x1.f_2.a(radius),
                        0.0f,
                        4
                    )
                    val alignment = r2.c_2.d
                    r1.n_2.a(boxScope.a(firstBackground, alignment), composer, 0)
                    // The second bar differs from the first only in its chain: padding values 40f
                    // and 16f instead of 8f, and the c_2.f and c_2.d steps instead of c_2.n.
                    val secondBar = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(
                                base,
                                40f,
                                0.0f,
                                16f,
                                0.0f,
                                10
                            ),
                            barSize
                        ),
                        1.0f
                    )
                    val secondStart = y2.q_2((startColor.value as y2.q_2).a)
                    r1.n_2.a(
                        boxScope.a(
                            androidx.compose.foundation.a_2.a(
                                secondBar,
                                Brush.linearGradient(
                                    listOf(
                                        secondStart,
                                        y2.q_2((endColor.value as y2.q_2).a)
                                    )
                                ),
                                x1.f_2.a(radius),
                                0.0f,
                                4
                            ),
                            alignment
                        ),
                        composer,
                        0
                    )
                    // Closes the node opened by startReusableNode. Every run of this branch must
                    // reach it, or the node group stays unbalanced.
                    composer.endNode()
                }
            }
        }
    }
}
