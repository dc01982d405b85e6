package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

/**
 * A button's label: the string [labelRes]. [kind] is the index its caller gives each of its buttons
 * (3, 5); every kind draws the label the same way.
 */
class TextContent(private val labelRes: Int, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    private val body: ComposableLambda = composableLambdaInstance(-1427631093 + kind, true, @Composable { _: RowScope ->
        Text(stringResource(labelRes))
    })

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}
