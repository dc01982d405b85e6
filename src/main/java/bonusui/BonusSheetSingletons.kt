/*
 * Builds the bonus card and the button label once, as composable lambdas held by this object, and
 * hands each out cast to the compiled shape its caller invokes: the lambda's own parameters
 * followed by the Composer and the changed flags.
 */
package bonusui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R

/** The trip rating sheet's fixed parts: the bonus card's content and the button's label. */
@Suppress("UNCHECKED_CAST")
object BonusSheetSingletons {
    /**
     * Puts an 80 dp illustration in the centre, above the earned-bonuses text, inside 16 dp
     * padding across the full width.
     */
    private val card: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription leaves the illustration out of what accessibility services
            // announce.
            Image(painterResource(R.drawable.ic_bonus_illustration), contentDescription = null, modifier = Modifier.size(80.dp))
            Text(stringResource(R.string.bonuses_earned), fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp))
        }
    }

    /**
     * Has a RowScope receiver, so it can go in as a button's row content.
     */
    private val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.understand), fontSize = 16.sp)
    }

    /**
     * The double cast through Any lets Kotlin accept a cast between unrelated function types; at
     * run time it holds because a composable lambda compiles with a Composer and an Int of changed
     * flags added.
     */
    @JvmField
    val cardContent = card as Any as Function2<Composer, Int, Unit>

    /**
     * Here RowScope comes first, then the Composer and the changed flags.
     */
    @JvmField
    val buttonContent = button as Any as Function3<RowScope, Composer, Int, Unit>
}
