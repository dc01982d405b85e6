/*
 * Draws the rows of the payment-card and address lists, and builds the component for a photo
 * screen. Each composable row also has an entry point that takes a Composer and change flags. That
 * entry point casts a stored or local composable lambda to a plain function with those two extra
 * arguments and invokes it, so callers that already hold a composer reach the same row code. Click
 * handlers are created inside remember, so a row keeps one handler object across recompositions
 * until the values it is keyed on change.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import app.payment.model.Card
import app.payment.model.ItemType
import address.CommonAddressInfo
import app.actions.ActionFunction0
import app.bottomsheet.ScreenComposable
import app.ui3.appFontFamily
import app.ui3.cardBackgroundColor
import app.ui3.dividerColor
import app.ui3.primaryTextColor
import app.ui3.secondaryTextColor
import app.feature.ViewModelActionLambda
import app.dialog.ChatFlowFactory
import app.photo.DefaultScreenOptions
import app.compose3.TaskRunner
import app.backstack.KeepAliveComponent

object AddressCards {
    /**
     * Held as a value so the composer-taking overload can run the same composable body through a
     * plain function type with the composer and flags appended.
     */
    private val cardItem: @Composable (Card, Boolean, (Any) -> Unit) -> Unit = { card, selected, intent -> CardItem(card, selected, intent) }

    /** CardItem as the compiled callers reach it, with the composer handed in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("CardItemWithComposer")
    fun CardItem(card: Card, isSelected: Boolean, performIntent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        (cardItem as Any as Function5<Card, Boolean, (Any) -> Unit, androidx.compose.runtime.Composer, Int, Unit>)
            .invoke(card, isSelected, { (performIntent as (Any?) -> Any?).invoke(it) }, composer, changed)

    /**
     * Renders only items whose itemType is CARD; any other item type composes nothing at all. The
     * check mark follows the card's own isSelected field, while the divider follows the isSelected
     * argument, so the two can differ for the same row.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CardItem(
        card: Card,
        isSelected: Boolean,
        performIntent: (Any) -> Unit
    ) {
        if (card.itemType == ItemType.CARD) {
            // Shared by the background and the clickable Card so that their rounded corners line
            // up exactly.
            val cornerRadius = 8.dp
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .background(cardBackgroundColor, RoundedCornerShape(cornerRadius))
            ) {
                // Keyed on performIntent and card: a new click task is built only when one of them
                // changes, and the same object is reused on every other recomposition.
                val onClick = remember(performIntent, card) {
                    TaskRunner(20, performIntent, card)
                }
                androidx.compose.material.Card(
                    onClick = { onClick.invoke() },
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(cornerRadius)
                ) {
                    // The card body comes from ScreenComposable built for this card, invoked
                    // directly with the current composer and change flags of 0.
                    ScreenComposable(18, card).invoke(currentComposer, 0)
                }
                if (card.isSelected) {
                    // Drawn after the Card inside the same Box, so the check icon sits on top of
                    // the card content, 16 dp in from the end edge.
                    Image(
                        painter = painterResource(R.drawable.ic_check_filled),
                        contentDescription = "check filled",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                    )
                }
                // No divider under the last card
                if (!isSelected) {
                    // Inset 16 dp on both sides and pinned to the bottom of the 56 dp box, so it
                    // overlays the card's lower edge rather than adding height.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .align(Alignment.BottomCenter),
                        color = dividerColor
                    )
                }
            }
        }
    }

    /** [AddressItem] in the form list item lambdas call it: with their composer, and an untyped click handler. */
    @JvmStatic
    @JvmName("AddressItemCompiled")
    fun AddressItem(address: CommonAddressInfo, onClick: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, flags: Int) {
        // Wraps the typed row in a composable lambda whose click forwards the address to the
        // untyped handler. The lambda is then called as a plain function with the given composer.
        val content: @Composable () -> Unit = { AddressItem(address) { onClick(it) } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    @Composable
    fun AddressItem(address: CommonAddressInfo, onClick: (CommonAddressInfo) -> Unit) {
        // Keyed on address and onClick, so the action that hands this address to onClick is
        // rebuilt only when either of them changes.
        val onItemClick = remember(address, onClick) {
            ActionFunction0(2, onClick, address)
        }
        // clickable comes before padding, so the whole 56 dp row, including the 16 dp side insets,
        // reacts to taps while the text is drawn inside the insets.
        Box(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clickable(onClick = onItemClick)
                .padding(start = 16.dp, end = 16.dp)
        ) {
            Column(modifier = Modifier.align(Alignment.CenterStart)) {
                Text(
                    text = address.name,
                    color = primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A null details value shows as an empty second line, so every row keeps the same
                // two-line layout.
                Text(
                    text = address.details ?: "",
                    color = secondaryTextColor,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Spans only the padded width, so it leaves a 16 dp gap at each side of the row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = dividerColor
            )
        }
    }

    /**
     * The key embeds the photo id, for example "PhotoScreen-42" for id 42, so each photo id yields
     * a distinct component key; all the other arguments are fixed.
     */
    fun photoScreen(photoId: String) = KeepAliveComponent(
        "PhotoScreen-$photoId",
        ChatFlowFactory(3, 0.toByte()),
        ViewModelActionLambda(7),
        false,
        DefaultScreenOptions
    )
}
