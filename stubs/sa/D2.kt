@file:JvmName("SaD2")
// Stands in for the R8-renamed composable slot sa.d_2: a composable function of one value
// (kotlin's Function3 of the value, the Composer and the changed flags); a = invoke.
package sa

import androidx.compose.runtime.Composer

typealias d_2 = Function3<Any?, Composer, Int, Unit>

/** Composes the slot with [value]. */
fun d_2.a(value: Any?, composer: Composer, changed: Int) = invoke(value, composer, changed)
