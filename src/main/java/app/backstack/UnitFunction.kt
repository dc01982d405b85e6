/*
 * A no-argument Lambda that returns Unit whatever its kind is. EMPTY and UNIT differ only in kind.
 */
package app.backstack

import kotlin.jvm.internal.Lambda

class UnitFunction(arity: Int, val kind: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() = when (kind) {
        0 -> Unit
        else -> Unit
    }

    companion object {

        val EMPTY = UnitFunction(0, 0)
        val UNIT = UnitFunction(0, 1)
    }
}
