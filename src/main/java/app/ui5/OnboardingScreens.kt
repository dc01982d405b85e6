/*
 * Composes two full-screen layouts: the menu screen chosen by state.selectedMenuScreenId inside a
 * Scaffold, and a language list with a next button below it. The menu layout hands the current
 * bottom bar height, converted to Dp, to its content. The language list reports taps through
 * languageClick, and nextClick serves the button.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.base.State as MenuState
import app.layout.BottomBarMetrics as HeightState
import androidx.compose.ui.graphics.Color
import functions.IntentHandler
import app.state3.LanguageItem
import app.state3.LanguageState
import app.ui3.AppTheme

object OnboardingScreens {
    @JvmStatic
    @Composable
    fun showSelectedItem(
        state: MenuState,
        performIntent: IntentHandler
    )
    {

        // The height is collected before the lookup below, so the subscription stays in place even
        // when no screen matches. The flow's value is read as pixels and converted with the
        // current density.
        val animatedI = HeightState.heightFlow.collectAsState();
        val value_ = with(LocalDensity.current) { animatedI.value.toDp() };

        val selectedScreen = state.menuScreens.firstOrNull { it.id == state.selectedMenuScreenId };
        // An id that matches no screen renders nothing, not even the Scaffold.
        if (selectedScreen == null)
            return;

        Scaffold(
            topBar = { MenuTopBar(selectedScreen, performIntent) },
            backgroundColor = Color(AppTheme.colorAccent.toULong()),
            content = { MenuScreenContent(performIntent, value_, state) }
        );
    }

    @Composable
    fun showLanguageSelector(
        state: LanguageState,
        buttonTitle: String,
        languageClick: (LanguageItem) -> Unit,
        nextClick: () -> Unit,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Padding comes before background, so the rounded surface card is inset 16 dp from
            // each side. The 106 dp bottom padding keeps the card clear of the bottom-aligned
            // button.
            val modifier_ = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 24.dp, bottom = 106.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(AppTheme.colorSurface(), RoundedCornerShape(8.dp));

            val languages = state.languages;
            // Remembered per click handler and list instance, so a new list object or a new lambda
            // from the caller rebuilds the item block.
            val languages_: LazyListScope.() -> Unit = remember(languageClick, languages) {
                {
                    items(languages) { item -> LanguageRow(item, onClick = { languageClick(item) }) }
                }
            };

            LazyColumn(
                modifier = modifier_,
                content = languages_
            );

            // The button comes after the list in the Box, so it draws on top, and it receives
            // state.buttonEnabled as its enabled flag.
            OnboardingButtons.showNextButton(Modifier.align(Alignment.BottomCenter), buttonTitle, state.buttonEnabled, nextClick);
        }
    }
}
