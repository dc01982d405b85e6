package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import mvi.composeWith

/**
 * The skeleton placeholder ([ScreenContent.placeholder]) in the compiled form the loading rows call it:
 * the modifier, the base and gradient colours as packed longs (0 keeps the theme's), the composer and its
 * changed bits.
 */
fun ScreenContent(modifier: Modifier, baseColor: Long, gradientStart: Long, composer: Composer, changed: Int) =
    composeWith(composer) { ScreenContent.placeholder(modifier, baseColor, gradientStart) }
