/*
 * Wraps a composable body as a (Composer, Int) -> Unit, so it can be passed where a content slot
 * of that shape is expected. showChange, enabled and onChangeClick are fixed when the object is
 * built, so showing other values takes a new instance.
 */
package r00

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import kz.taksiregion.client.R

/**
 * The change button of the change/cancel bar: drawn only when [showChange], clickable only when
 * [enabled]; a click runs [onChangeClick].
 */
class ChangeCancelContent(
    private val showChange: Boolean,
    private val enabled: Boolean,
    private val onChangeClick: () -> Any?,
) : (Composer, Int) -> Unit {

    /**
     * When showChange is false the body emits nothing at all. The button is still drawn when
     * enabled is false, but it does not respond to clicks.
     */
    private val body: @Composable () -> Unit = {
        if (showChange) {
            Button(
                onClick = { onChangeClick() },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth().height(50.dp),
                enabled = enabled,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(AppTheme.secondaryColor().toULong()),
                    contentColor = Color(AppTheme.onPrimaryColor().toULong()),
                ),
            ) {
                Text(stringResource(R.string.change))
            }
        }
    }

    /**
     * composableLambdaInstance wraps body under a fixed key with tracking on. This wrapped
     * instance is created once per object and reused for each invoke.
     */
    private val content = composableLambdaInstance(-908803817, true, body)

    /**
     * Passes the composer and change flags to the wrapped lambda as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
