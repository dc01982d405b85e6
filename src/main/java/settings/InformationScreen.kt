package settings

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.settings.store.TermsStore
import app.settings.terms.TermsLink
import app.ui4.VersionInfo
import kz.taksiregion.client.R
import menu2.MenuState
import mvi.composeWith

/** The information screen's content: its title, its items (the legal documents, the travel insurance once offered) and the app's version. */
internal object InformationScreen : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Unit {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) = composeWith(composer) {
        val store = holder.value as? TermsStore ?: throw IllegalArgumentException("Argument type incorrect")
        val state by store.stateFlowReadOnly.collectAsState()
        Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.info_main_title)) }) }) { padding ->
            Column(Modifier.padding(padding)) {
                (state as MenuState).menu.forEach { item ->
                    Text(stringResource(titleOf(item as TermsLink)), Modifier.fillMaxWidth().padding(16.dp))
                }
                VersionInfo()
            }
        }
    }

    private fun titleOf(item: TermsLink) = when (item) {
        TermsLink.TermsOfUse -> R.string.privacy_policy_terms_of_use_link
        TermsLink.PrivacyPolicy -> R.string.privacy_policy_privacy_policy_link
        TermsLink.LicenseAgreement -> R.string.privacy_policy_license_agreement
        TermsLink.TravelInsurance -> R.string.travel_insurance_title
    }
}
