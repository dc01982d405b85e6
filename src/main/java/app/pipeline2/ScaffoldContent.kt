/*
 * A restart wrapper that calls IntArgument.render again with every captured argument and the
 * composer from p1.
 */
package app.pipeline2

import app.composable.ComposableLambda
import app.layout.PaddingSpec
import app.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ScaffoldContent(val content: ComposableLambda?, val backStack: PaddingSpec, val modifier: Modifier, val leading: ComposableLambda, val trailing: ComposableLambda, val contentColor: Long, val backgroundColor: Long, val spacing: Float, val flags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {


    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Sets bit 0 of the captured flags before passing them to b_2.H.
        val updatedFlags = androidx.compose.runtime.b_2.H(flags or 1)
        IntArgument.render(content, backStack, modifier, leading, trailing, contentColor, backgroundColor, spacing, composer, updatedFlags)
    }
}
