package placeholder

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import kz.taksiregion.client.R

/**
 * A field's placeholder whose text size lives in [size] (R8 lambda group): [kind] 2 is the telrono
 * address sheet's city hint, which shrinks while the field is focused.
 */
class StatefulContent(private val size: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(text = stringResource(R.string.telrono_city_hint), fontSize = size.value as TextUnit, color = Color.Gray)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> (content as (Composer, Int) -> Unit)(composer, changed)
            else -> throw IllegalStateException("Unknown content $kind")
        }
    }
}
