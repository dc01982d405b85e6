/*
 * Fills a RowScope with the receipt's back-button label. The label is the localized
 * receipt_go_back string in the bold font family at size packInt(16). Button draws it with a
 * modifier returned by b_2.m.
 */
package receipt

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.m
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import modifiers.instance
import app.pipeline2.Button
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Содержимое кнопки «Назад» на экране чека
internal object GoBackButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Only when changed masked by 0b10001 equals 0b10000 and composer.B() is true does it call
        // composer.R() and skip building the label.
        if (changed and 0b10001 == 0b10000 && composer.B()) {
            composer.R()
        } else {
            val modifier = b_2.m(Modifier.instance, 0.0f, 5f, 1)
            val text = AppResources.getString(R.string.receipt_go_back, composer)
            val fontFamily = FontFamilies.bold
            val fontSize = ConfiguratorLoader.packInt(16)
            // Every argument is positional, so adding or moving one shifts which Button parameter
            // each later value fills, including the three trailing integers.
            Button(
                text,
                modifier,
                0L,
                fontSize,
                null,
                null,
                fontFamily,
                ConfiguratorLoader.packInt(0),
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12586032,
                3120,
                120628
            )
        }
    }
}
