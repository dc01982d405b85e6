/*
 * Renders one language row whose texts follow that language's locale. LanguageOption keeps the
 * latest LanguageItem in a slot and derives a copied Configuration carrying a locale built from
 * the item's countryCode. It creates a Context from that configuration and animates a font size
 * toward 40 for a selected item or 28 otherwise. GreetingComposable receives the click, index,
 * localized context, item and animated size, and is composed together with a value derived from
 * AppTextStyles.regular.
 */
@file:JvmName("LanguageItems")

package app.ui5

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalContext
import app.navigation5.ActionHandler
import app.ui4.wf_2
import language.LanguageItem
import app.language2.GreetingComposable
import app.language2.LanguageItemContent
import outline.ComposerOutlines
import app.ui3.AppTextStyles
import androidx.compose.animation.core.AnimationVector1D
import java.util.Locale
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import k1.a
import k1.b
import n4.a
import n4.b
import androidx.compose.runtime.Composer
import kotlin.Function1

/**
 * Language row: its texts are resolved in the language's own locale and its font size
 * animates between the selected and the normal size.
 */
fun LanguageOption(
    index: Int,
    language: LanguageItem,
    click: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(-205072965)
    // Each argument adds a pair of bits only when changed leaves its slot at zero: index gives 4
    // or 2, language 32 or 16, and click 256 or 128. The test below needs 146 (128, 16 and 2, with
    // bit value 1 clear), which happens when every added pair took its lower value.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.e(index)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(language)) 32 else 16)
    }
    val dirtyWithClick = if ((changed and 0x180) == 0) {
        dirty or (if (composer.i(click)) 256 else 128)
    } else {
        dirty
    }
    if ((dirtyWithClick and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        composer.X(1407232262)
        var rememberedLanguage = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // The item is stored when the slot is empty or a different language argument arrives, so
        // the current item drives the texts and the font size.
        if (rememberedLanguage === empty || rememberedLanguage !== language) {
            // The comparison is by identity, so a new LanguageItem instance equal to the stored
            // one is still written back.
            composer.i0(language)
            rememberedLanguage = language
        }
        val currentLanguage = rememberedLanguage as LanguageItem
        composer.p(false)
        val context = composer.k(LocalContext) as Context
        composer.X(1407234790)
        var rememberedConfiguration = composer.L()
        // This block and the context below run only while their slots are empty, so a later
        // language with another countryCode reuses the configuration and context built first.
        if (rememberedConfiguration === empty) {
            // The resources configuration is copied before setLocale, so the locale from
            // currentLanguage.countryCode changes only the copy and not the configuration of the
            // passed context.
            val localeConfiguration = Configuration(context.resources.configuration)
            rememberedConfiguration = localeConfiguration
            localeConfiguration.setLocale(Locale(currentLanguage.countryCode))
            composer.i0(rememberedConfiguration)
        }
        val configuration = rememberedConfiguration as Configuration
        var rememberedContext = ComposerOutlines.switchGroup(1407239154, composer, false)
        if (rememberedContext === empty) {
            // createConfigurationContext returns a separate Context whose resources follow the
            // copied configuration; GreetingComposable receives it as localizedContext.
            rememberedContext = context.createConfigurationContext(configuration)
            composer.i0(rememberedContext)
        }
        val localizedContext = rememberedContext as Context
        composer.p(false)
        val fontSize = wf_2.c(if (currentLanguage.isSelected) 40 else 28)
        val animationSpec = k1.e_2.s<n4.o_2>(500, 0, null, 6)
        composer.X(1407253376)
        var rememberedToVector = composer.L()
        if (rememberedToVector === empty) {
            // Both converter functions are stored once, so the converter passed to k1.h_2.c wraps
            // the same ActionHandler objects on every recomposition.
            rememberedToVector = ActionHandler(3)
            composer.i0(rememberedToVector)
        }
        val convertToVector = rememberedToVector as Function1<Any?, Any?>
        var rememberedFromVector = ComposerOutlines.switchGroup(1407256989, composer, false)
        if (rememberedFromVector === empty) {
            rememberedFromVector = ActionHandler(4)
            composer.i0(rememberedFromVector)
        }
        val convertFromVector = rememberedFromVector as Function1<Any?, Any?>
        composer.p(false)
        val floatConverter = k1.r1_2.a
        val converter = k1.q1_2(convertToVector as (n4.o_2) -> AnimationVector1D, convertFromVector as (AnimationVector1D) -> n4.o_2)
        val animatedFontSize = k1.h_2.c(n4.o_2(fontSize), converter, animationSpec, null, "", composer, 24960, 40)
        androidx.compose.runtime.b_2.a(
            d2.i5_2.a.a(AppTextStyles.regular),
            n2.c_2.g(
                -62825861,
                GreetingComposable(click as (Any?) -> Unit, index, localizedContext, currentLanguage, animatedFontSize),
                composer
            ),
            composer,
            56
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // LanguageItemContent receives the original language and changed, not the remembered item
        // or dirty.
        scope.d = LanguageItemContent(index, language, click, changed) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}
