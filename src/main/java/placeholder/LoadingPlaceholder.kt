package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The grey blocks a sheet's footer shows (under a shimmer) while its data loads (R8 lambda group;
 * [kind] 4: the payment sheet's footer): [mode] 0 one button-high block, any other mode two.
 */
class LoadingPlaceholder(private val mode: Int, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            repeat(if (mode == 0) 1 else 2) {
                Box(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).height(48.dp)
                        .background(Color.LightGray, RoundedCornerShape(8.dp)),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
