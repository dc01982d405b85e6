/*
 * Menu, language and onboarding composables that draw from their arguments alone. The intercity
 * menu has two parts. The top bar shows the selected tab's title. The body shows the container
 * router's backstack above a tab bar, and each tab sends its item's intent through performIntent.
 * A language row shows a language's own name with a radio mark, and an object holds the onboarding
 * next button. Theme colours arrive as raw values and are turned into Color through toULong.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.State as MenuState
import app.screen.BackstackScreen
import app.settings3.Language
import app.ui3.AppTheme
import app.ui3.FontFamilies
import functions.IntentHandler
import kz.taksiregion.client.R
import menu.MenuItem2
import java.util.Locale

/** The intercity menu's bar: the selected tab's title. */
@Composable
fun MenuTopBar(selected: Any, performIntent: IntentHandler) {
    // Throws ClassCastException when the selected value is not a MenuItem2; performIntent is not
    // used by the bar.
    val item = selected as MenuItem2
    TopAppBar(
        title = { Text(stringResource(item.title), fontFamily = FontFamilies.bold) },
        modifier = Modifier.statusBarsPadding(),
        backgroundColor = Color(AppTheme.colorSurface().toULong()),
        elevation = 0.dp,
    )
}

/**
 * The intercity menu's body: the selected tab's screens (its router's frames; back on its first screen goes back on
 * the router it opened on, leaving the intercity screen), then the tab bar, one button per menu item; a tap sends the
 * item's intent. [bottomPadding] keeps the bar above the app's bottom bar.
 */
@Composable
fun MenuScreenContent(performIntent: IntentHandler, bottomPadding: Dp, state: MenuState) {
    // The column fills the screen minus bottomPadding, and the weighted box takes the height the
    // tab bar leaves.
    Column(Modifier.fillMaxSize().padding(bottom = bottomPadding)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // With no container router the area stays empty; onEmpty hands an emptied backstack
            // back to that same router.
            state.containerRouter?.let { BackstackScreen.show(it, onEmpty = it::back) }
        }
        Row(
            modifier = Modifier.fillMaxWidth().background(Color(AppTheme.colorSurface().toULong())),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Tabs follow the order of state.menuScreens, and each tab's weight of 1f splits the
            // width evenly.
            state.menuScreens.forEach { entry ->
                val item = entry as MenuItem2
                // Selection is an id match, so if no item has the selected id every tab is drawn
                // unselected.
                val selected = item.id == state.selectedMenuScreenId
                Column(
                    modifier = Modifier.weight(1f).clickable { performIntent(item.intent) }.padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Selected and unselected tabs swap both their drawable and their text colour.
                    Image(painterResource(if (selected) item.selectedDrawable else item.unselectedDrawable), contentDescription = null)
                    Text(
                        text = item.buttonText,
                        color = if (selected) item.selectedTextColor else item.unselectedTextColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamilies.regular,
                    )
                }
            }
        }
    }
}

/** A row of the language list: the language's name in its own language, with the radio mark of the selected one. */
@Composable
fun LanguageRow(item: Language, onClick: () -> Unit) {
    // The country code is used as a language code; Locale accepts any string, and for an unknown
    // one getDisplayLanguage returns the code itself.
    val locale = Locale(item.countryCode)
    // The name is shown in its own language and capitalised under the same locale; for example,
    // "español" becomes "Español".
    val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = Color(AppTheme.textPrimary().toULong()),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
        )
        // The radio mark only reflects item.isSelected, while a tap anywhere on the 56 dp row runs
        // onClick.
        Image(
            painterResource(if (item.isSelected) R.drawable.ic_radiobuttion_selected else R.drawable.ic_radiobuttion_unselected),
            contentDescription = null,
        )
    }
}

/** The onboarding screens' bottom button. */
object OnboardingButtons {
    @Composable
    fun showNextButton(modifier: Modifier, title: String, enabled: Boolean, onClick: () -> Unit) {
        // The caller's modifier comes first, then 16 dp of padding, so the 50 dp height and full
        // width apply to the button inside that padding.
        Button(
            onClick = onClick,
            modifier = modifier.padding(16.dp).fillMaxWidth().height(50.dp),
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppTheme.primaryColor().toULong())),
        ) {
            Text(title, fontFamily = FontFamilies.bold)
        }
    }
}
