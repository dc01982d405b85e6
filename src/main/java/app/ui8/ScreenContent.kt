/*
 * Lays out the address search screen: a rounded card with one input per address field, followed by
 * a fading area that shows the sheet content. invoke reads the reported bottom inset height as
 * Compose state, so a new height recomposes the layout with new bottom padding. The same onSelect
 * callback goes to every field input and to the sheet, while actions reaches only the field inputs
 * and the list state and focus manager reach only the sheet.
 */
package app.ui8

import app.address.search2.SearchAddressState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import components.AddressFieldInput
import components.FadeContent
import insets.BottomInsets
import kotlinx.coroutines.flow.MutableSharedFlow
import app.telrono.ui.SheetContent
import app.ui3.AppTheme

class ScreenContent(
    private val pages: SearchAddressState,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val actions: MutableSharedFlow<*>,
    private val topBar: LazyListState,
    private val layout: FocusManager,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {

        // collectAsState subscribes to the inset flow; each emitted height triggers recomposition.
        val bottomBarHeight by BottomInsets.height.collectAsState()
        val density = LocalDensity.current
        // Falls back to the default height while no height has been reported
        val bottomPadding = if (bottomBarHeight <= 0) {
            // Both branches turn pixels into dp with the current density, e.g. 96 px at density
            // 2.0 gives 48 dp.
            with(density) { BottomInsets.defaultHeight().toDp() }
        } else {
            with(density) { bottomBarHeight.toDp() }
        }

        // innerPadding is applied first, then 16 dp on top and the inset-based padding at the
        // bottom.
        Column(
            Modifier
                .padding(innerPadding)
                .padding(top = 16.dp, bottom = bottomPadding)
                .fillMaxWidth()
        ) {
            // Background comes after the horizontal padding, so the card's rounded fill is inset
            // 16 dp from each side.
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(AppTheme.getStyleLarge(), RoundedCornerShape(8.dp))
            ) {
                pages.addressesFields.forEachIndexed { index, field ->
                    if (index > 0) {
                        // Dividers go only between fields: three fields give two dividers, none
                        // above the first.
                        Divider(Modifier.fillMaxWidth(), AppTheme.getColorMist())
                    }

                    AddressFieldInput(
                        pages.focusedField,
                        field,
                        enabled,
                        onSelect,
                        actions,
                    )
                }
            }

            // pages.screen is handed to FadeContent along with the sheet, which is given the full
            // remaining size.
            FadeContent(
                pages.screen,
                Modifier.fillMaxSize(),
                label = "",
            ) {
                SheetContent(pages, topBar, layout, onSelect)
            }
        }
    }
}
