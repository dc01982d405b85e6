/*
 * Places the inner text-field content, received as scope, in a full-width box with 16f and 8f
 * padding values. It then invokes that content inside the box with the composer and the low flag
 * bits. The flags are first completed from composer.i(innerTextField), then tested for a skip
 * before any node is built.
 */
package app.telrono.ui3

import fenralia.ComposeHelpers

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import ui.instance
import components.BoxLayout
import functions.ComposeFunction3
import functions.SuspendFunction2
import node.NodeOps
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import androidx.compose.runtime.Composer

object TextFieldContent : ComposeFunction3 {

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        // scope must be a SuspendFunction2, or the cast throws before anything is built.
        val innerTextField = scope as SuspendFunction2
        val composer = composer as Composer
        var flags = (flags as Number).toInt()
        // If neither bit 0b10 nor 0b100 is set, one of them is filled in: 4 when
        // composer.i(innerTextField) is true, else 2. Example: 0x10 becomes 0x14 or 0x12.
        if ((flags and 0b110) == 0) {
            flags = flags or if (composer.i(innerTextField)) 4 else 2
        }
        // composer.R() replaces building only when bits 0x10 and 0x02 are set, bit 0x01 is clear
        // and B() is true. Example: 0x12 masks to 0x12 and may skip, while 0x14 masks to 0x10 and
        // always builds.
        if ((flags and 0b10011) == 0b10010 && composer.B()) {
            composer.R()
        } else {
            val root = BaseModifier.instance
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.n(root, padding, padding, padding, 8f), 1.0f,
            )
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val factory = NodeOps.create
            // Emit the layout node and apply its measure policy, locals, key hash and modifier
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, NodeOps.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeOps.setModifier)
            // Only bits 0b1110 are forwarded, so 0x12 reaches innerTextField as 2. It runs inside
            // the box, before the p(true) that closes it.
            innerTextField.invoke(composer, flags and 0b1110)
            composer.p(true)
        }
        return Unit
    }
}
