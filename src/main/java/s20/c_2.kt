/*
 * Holds the photo preview's two button contents as composable lambdas, built once and shared as
 * static fields: a refresh icon for taking the photo again and a check icon for using it.
 */
package s20

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The photo preview's button contents (app.cargo.ui.ImagePreview): [a] take again, [b] use the photo. */
object c_2 {
    /**
     * Neither icon has a content description, so the button's label has to come from elsewhere.
     */
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1731430551, false, @Composable {
        Icon(Icons.Filled.Refresh, contentDescription = null)
    })

    @JvmField
    val b: ComposableLambda = composableLambdaInstance(-1731430552, false, @Composable {
        Icon(Icons.Filled.Check, contentDescription = null)
    })
}
