/*
 * A settings screen whose system back press and top bar both feed intents into performIntent. A
 * settings row renders its content under the settings-item theme. A helper extracts a 5-bit field
 * from an integer.
 */
package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.ui3.AppTheme
import app.ui3.ContentThemes
import settings.SettingsIntent
import settings.SettingsViewModel

@Composable
fun SettingsScreen(
  state: SettingsViewModel,
  performIntent: (Any) -> Unit,
) {
  // Keyed on performIntent, so BackHandler gets a stable callback that sends
  // SettingsIntent.NavigateBack.
  val onBack = remember(performIntent) { { performIntent(SettingsIntent.NavigateBack) } }
  BackHandler(onBack = onBack)
  Scaffold(
    topBar = { SettingsTopBar(performIntent) },
    backgroundColor = androidx.compose.ui.graphics.Color(AppTheme.getBackgroundColor().toULong())
  ) {
    SettingsContent(state, performIntent)
  }
}

@Composable
fun SettingsItemButton(
  onClick: () -> Unit,
  icon: Int,
  textSettings: String,
  clickIconVisible: Boolean? = null,
  label: Int? = null,
  enabled: Boolean = true
) {
  CompositionLocalProvider(d2.i5_2.a provides ContentThemes.settingsItem) {
    SettingsItemContent(onClick, enabled, icon, textSettings, clickIconVisible, label)
  }
}

fun extractBitField(
  bitSet: Int,
  bitmaskOffset: Int
): Int {
  // The mask 0x1f keeps five bits, so the result is always in 0..31, even for negative input. For
  // example, bitSet 176 with offset 4 gives 176 shr 4 = 11, and 11 and 31 = 11.
  return (bitSet shr bitmaskOffset) and 0x1f
}
