/*
 * Builds two Compose tiles. GradientTile shows tariff content in a centred card over a scrollable,
 * translucent gradient backdrop, and reports back presses and outside taps to the caller as
 * intents. DetailTile stacks up to two link rows under a divider, each shown only when its link
 * text is non-blank, and hands the caller's callback to each row. Neither function holds state
 * beyond remembered scroll and interaction objects, so every change goes out through
 * performIntent.
 */
@file:JvmName("TileComponents")

package app.ui4

import actions.ResultEffect as RentCarLinksIntent
import actions.RentCarLinksState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.rent.title.SettingsItemRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.scooter.state.TariffIntent
import app.scooter.state.TariffState
import app.ui3.AppTheme
import theme.AppTypography

@Composable
fun GradientTile(
  state: TariffState,
  performIntent: (TariffIntent) -> Unit,
){
  // Remembered so the same source survives recomposition; it is paired with a null indication
  // below, so taps on the backdrop show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  val scrollState = rememberScrollState()
  // While this tile is composed, system back becomes a Back intent instead of default navigation.
  BackHandler { performIntent(TariffIntent.Back) }
  Box(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(scrollState)
      .background(
        Brush.linearGradient(
          listOf(Color(AppTheme.styleLabel().toULong()), Color(AppTheme.styleLabel().toULong()))
        ), alpha = .4f)
      // Tapping outside the card, without ripple, dismisses the tile
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { performIntent(TariffIntent.Dismiss) }
      )
  ) {
    // The 32dp padding leaves backdrop exposed around the card, so there is area to tap for
    // Dismiss.
    Card(
      modifier = Modifier.padding(32.dp).fillMaxWidth().align(Alignment.Center),
      shape = RoundedCornerShape(10)
    ) {
      TariffCardContent(state, performIntent)
    }
  }
}

@Composable
fun DetailTile(state: RentCarLinksState, performIntent: (RentCarLinksIntent) -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth(1.0F)
      .background(AppTheme.colorSurface, RectangleShape)
  ) {
    SectionDivider(Color(AppTheme.getStyleNote().toULong()))
    Column(
      modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 16.dp)
        .fillMaxWidth(1.0F)
        .background(Color(AppTheme.getStyleLarge().toULong()), RoundedCornerShape(8.dp))
        .padding(8.dp)
    ) {
      val firstLink = state.rentCarLink
      // isNullOrBlank treats null, empty and whitespace-only text as absent, so a link of "  "
      // hides this row.
      if (!firstLink.isNullOrBlank()) {
        // primaryLink becomes the default text style only for text composed inside this row.
        CompositionLocalProvider(LocalTextStyle provides AppTypography.primaryLink) {
          // The value SettingsItemRow returns is called with the current composer, so its content
          // composes in place here.
          SettingsItemRow(performIntent, state).invoke(currentComposer, 0)
        }
      }
      val secondLink = state.rentCarForTaxiLink
      // Space between the two buttons only when both are shown
      if (!firstLink.isNullOrBlank() && !secondLink.isNullOrBlank()) {
        // If the first link is set and the second is null, no spacer is added.
        Spacer(Modifier.height(8.dp))
      }
      if (!secondLink.isNullOrBlank()) {
        // secondaryLink styling sets the second row apart from the first.
        CompositionLocalProvider(LocalTextStyle provides AppTypography.secondaryLink) {
          SettingsItemRow(state, performIntent).invoke(currentComposer, 0)
        }
      }
    }
  }
}
