@file:JvmName("FamilyLinkParts")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

@Suppress("UNCHECKED_CAST")
private fun render(content: @Composable () -> Unit, composer: Composer) =
    (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)

/**
 * The family link screen's header: the family picture, as wide as [widthOf] makes it for the
 * current density (the view's measured width).
 */
fun FamilyLinkHeader(changed: Int, composer: Composer, modifier: Modifier, widthOf: (Any?) -> Any?) = render({
    val width = widthOf(LocalDensity.current) as Dp
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.ic_family), null, Modifier.width(width).height(96.dp))
    }
}, composer)

/** The family link screen's full-width confirm button; a press calls [onClick]. */
fun FitContentTabRowImpl(onClick: () -> Any?, composer: Composer, changed: Int) = render({
    Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.family_account_link_card))
    }
}, composer)

/** What the saved-addresses screen shows while it holds no address. */
fun EmptyAddressesPlaceholder(changed: Int, composer: Composer) = render({
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.telrono_address_not_found))
    }
}, composer)
