/*
 * Invoking it only calls h2_2.a with its fields b and c.
 */
package a2

import kotlinx.coroutines.CoroutineScope
import r3.h2_2

class x_2(
    val b: y,
    val c: g_2,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        h2_2.a(b, c)
    }
}
