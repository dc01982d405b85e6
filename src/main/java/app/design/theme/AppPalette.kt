package app.design.theme

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** What the map screen draws over the map in the theme: [overlay] names the held screen drawn there. */
data class AppPalette(val overlay: String)

/** The palette in use: the map's overlay is the bonuses button's held screen. */
val appPalette: State<AppPalette> = mutableStateOf(AppPalette("bonusesButtonCompositeScreen"))
