/*
 * When O does not skip, this passes r3.n1_2.s.a(configuration) to b_2.a together with a composable
 * lambda built by n2.c_2.g under a fixed key. That lambda wraps a SizedBoxContent holding the same
 * offset, isStart, modifier and provider. When O says to skip, R is called instead.
 */
package app.selection

import app.selection.n_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.a
import r2.a
import r3.a
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StyledTextContent(
    val configuration: ViewConfiguration,
    val offset: Long,
    val isStart: Boolean,
    val modifier: Modifier,
    val provider: n_2,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = (o1 as Number).toInt()
        // The same skip test as SizedBoxContent: bit 1, and whether the low two bits differ from
        // 2.
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val providedValue = r3.n1_2.s.a(configuration)
            val modifier = this.modifier
            val provider = this.provider
            val offset = this.offset
            val isStart = this.isStart
            androidx.compose.runtime.b_2.a(
                providedValue,
                n2.c_2.g(1260045569, SizedBoxContent(offset, isStart, modifier, provider), composer),
                composer,
                56,
            )
        } else {
            composer.R()
        }
        return Unit
    }
}
