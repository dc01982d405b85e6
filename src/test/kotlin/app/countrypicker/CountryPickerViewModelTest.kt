package app.countrypicker

import app.bottomsheet.ServiceType
import app.di.AppScope
import com.galvivo.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The country picker's search over the app's countries, as the phone entry's settings hold them. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerViewModelTest {
    /** A name finds its country, a dialling code the countries that have it. */
    @Test
    fun nameAndDiallingCodeFindTheirCountries() {
        val app = RuntimeEnvironment.getApplication() as App
        val container = (app.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
        val picker = CountryPickerViewModel(null, "KK", null, container.settingsFeature)
        runBlocking {
            picker.loadCountries().getOrThrow()
            val filtering = launch { picker.countriesFlow.collect {} }
            picker.actions.subscriptionCount.first { it > 0 }
            // Waits for the list [isoCodes] names, or returns the list shown after 5 s.
            suspend fun found(text: String, isoCodes: List<String>): List<String> {
                picker.actions.emit(text)
                fun shown() = picker.filteredCountriesView.value.map { it.countryCodeAlfa2 }
                return withTimeoutOrNull(5_000) { picker.filteredCountriesView.first { shown() == isoCodes } }.let { shown() }
            }
            assertEquals(listOf("KK"), found("Казах", listOf("KK")))
            assertEquals(listOf("RU", "KK"), found("+7", listOf("RU", "KK")))
            filtering.cancel()
        }
    }
}
