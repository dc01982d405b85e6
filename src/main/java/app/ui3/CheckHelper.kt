package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text style the action rows are drawn with: the theme's content style. */
val CheckHelper: TextStyle get() = ThemeDefaults.contentStyle

/** The colour of the dividers between action rows: the theme's divider colour. */
val DividerColor: Color get() = Color(AppTheme.getDividerColor().toULong())
