package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import kz.taksiregion.client.R

// The theme's colour tokens for screens written against the Compose API, read from the app's
// colour resources like the colour sets.

private fun themeColor(id: Int): Color = Color(ContextCompat.getColor(applicationContext, id))

/** Main text. */
val primaryTextColor: Color get() = themeColor(R.color.mainBlack)

/** Secondary text: hints, captions, descriptions. */
val secondaryTextColor: Color get() = themeColor(R.color.greySecondary)

/** Cards on a screen. */
val cardBackgroundColor: Color get() = themeColor(R.color.background)

/** A screen's own background, behind its cards. */
val screenBackgroundColor: Color get() = themeColor(R.color.backgroundGrey)

/** Thin separators between rows. */
val dividerColor: Color get() = themeColor(R.color.greyThird)

/** Surfaces such as sheets. */
val SurfaceColor: Color get() = themeColor(R.color.background)

/** Drop shadows, tinted down by the callers' alpha. */
val ShadowColor: Color get() = themeColor(R.color.mainBlack)

/** Text on the main-colour buttons. */
val ButtonTextColor: Color get() = themeColor(R.color.white)
