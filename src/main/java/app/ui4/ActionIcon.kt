package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mvi.composeWith
import theme.AppColors

/**
 * A field's action icon in compiled form: the drawable [icon] described by the string [contentDescription],
 * in the accent colour while the field [hasFocus] and the secondary colour otherwise; a tap runs [callback].
 */
object ActionIcon {
    @JvmStatic
    fun render(icon: Int, contentDescription: Int, hasFocus: Boolean, callback: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            IconButton(onClick = { callback() }) {
                Icon(
                    painterResource(icon),
                    stringResource(contentDescription),
                    tint = if (hasFocus) AppColors.accent() else AppColors.secondary(),
                )
            }
        }
}
