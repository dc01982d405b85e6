package settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.settings.NavigationArgs
import app.settings.SettingsDependencies
import app.settings.store.SettingsHost
import app.settings.store.TermsStore
import app.settings.terms.TermsLink
import app.ui.compose2.ComposeCache
import app.ui4.VersionInfo
import com.galvivo.App
import kz.taksiregion.client.R
import menu2.MenuState
import mvi.composeWith

/**
 * The information screen's content: its title, its items (the legal documents, the travel insurance once offered) and the app's
 * version; a document tapped opens its address from the global settings in the app that views it, the travel insurance its sheet.
 */
internal object InformationScreen : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Unit {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) = composeWith(composer) {
        val store = holder.value as? TermsStore ?: throw IllegalArgumentException("Argument type incorrect")
        val state by store.stateFlowReadOnly.collectAsState()
        val context = LocalContext.current
        Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.info_main_title)) }) }) { padding ->
            Column(Modifier.padding(padding)) {
                (state as MenuState).menu.forEach { item ->
                    Text(stringResource(titleOf(item as TermsLink)), Modifier.fillMaxWidth().clickable { open(store, item, context) }.padding(16.dp))
                }
                VersionInfo()
            }
        }
    }

    /**
     * A document opens its address from the global settings the server gave; the travel insurance opens its sheet over
     * this screen (navigation6.ScreenFactory 11), with the app's services.
     */
    private fun open(store: TermsStore, item: TermsLink, context: Context) {
        val dependencies = store.interactor as SettingsDependencies
        val settings = dependencies.settingsUseCase.getSettings()
        val viewer = SettingsHost(null, context)
        when (item) {
            TermsLink.TermsOfUse -> viewer.open(settings.userAgreementLink)
            TermsLink.PrivacyPolicy -> viewer.open(settings.privacyPolicyLink)
            TermsLink.LicenseAgreement -> viewer.open(settings.licenseAgreementLink)
            TermsLink.TravelInsurance -> dependencies.navigator?.router?.pushToTop(
                ComposeCache.CACHED_CONTENT.value as KeepAliveComponent,
                NavigationArgs((context.applicationContext as App).navigationDependencies),
            )
        }
    }

    private fun titleOf(item: TermsLink) = when (item) {
        TermsLink.TermsOfUse -> R.string.privacy_policy_terms_of_use_link
        TermsLink.PrivacyPolicy -> R.string.privacy_policy_privacy_policy_link
        TermsLink.LicenseAgreement -> R.string.privacy_policy_license_agreement
        TermsLink.TravelInsurance -> R.string.travel_insurance_title
    }
}
