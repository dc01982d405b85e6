/*
 * Composes fd_2.c in one of two ways, chosen by the offset. If offset is not the packed NaN/NaN
 * value, fd_2.c goes inside a layout node whose modifier is padded by the offset's two parts.
 * Otherwise fd_2.c is called directly on the given modifier. In both cases, the
 * SizeUnspecifiedCheck handed to fd_2.c is kept in a composer slot and rebuilt only when provider
 * changes or the slot is empty. StyledTextContent wraps this class in a composable lambda.
 */
package app.selection

import app.selection.n_2
import app.ui4.fd_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import n4.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SizedBoxContent(
    val offset: Long,
    val isStart: Boolean,
    val modifier: Modifier,
    val provider: n_2,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = (o1 as Number).toInt()
        // The body runs only when O allows it, given bit 1 and whether the low two bits differ
        // from 2. Otherwise R is called.
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val empty = androidx.compose.runtime.k_2.a
            val provider = this.provider
            val isStart = this.isStart
            val offset = this.offset
            // 9205357640488583168 is the packed NaN/NaN value.
            if (offset != 9205357640488583168L) {
                composer.X(-837626688)
                // isStart picks r1.b_2.b as the arrangement for the measure policy, and r1.b_2.a
                // otherwise.
                val arrangement = if (isStart) r1.b_2.b else r1.b_2.a
                // The offset's two parts become the first two padding values, and the last two are
                // zero.
                val x = n4.h_2.b(offset)
                val y = n4.h_2.a(offset)
                val paddedModifier = androidx.compose.foundation.layout.c_2.l(modifier, x, y, 0.0f, 0.0f, 12)
                val measurePolicy = r1.e1_2.a(arrangement, r2.c_2.j, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = r2.a_2.c(composer, paddedModifier)
                val factory = q3.j_2.b
                // Between b0 and p(true), the node is created with factory when O is true, or
                // reused through l0 otherwise. The measure policy, local map, key hash and
                // modifier are then set on it.
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                val setCompositeKeyHash = q3.j_2.j
                // The key hash is written only when the node is created or when the slot's value
                // differs from it.
                if (composer.O || composer.L() != compositeKeyHash) {
                    cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                val childModifier = r2.n_2.a
                val providerChanged = composer.i(provider)
                var check = composer.L()
                if (providerChanged || check === empty) {
                    check = SizeUnspecifiedCheck(provider, 0)
                    composer.i0(check)
                }
                // The child gets r2.n_2.a, because the caller's modifier was already used for the
                // padded node.
                fd_2.c(childModifier, check as () -> Any?, isStart, composer, 6)
                // p(true) closes the node and p(false) closes the group opened by X.
                composer.p(true)
                composer.p(false)
            } else {
                composer.X(-836697680)
                val providerChanged = composer.i(provider)
                var check = composer.L()
                if (providerChanged || check === empty) {
                    check = SizeUnspecifiedCheck(provider, 1)
                    composer.i0(check)
                }
                val isSpecified = check as () -> Any?
                fd_2.c(modifier, isSpecified, isStart, composer, 0)
                composer.p(false)
            }
        } else {
            composer.R()
        }
        return Unit
    }
}
