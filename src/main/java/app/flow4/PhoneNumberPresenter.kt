/*
 * Formats and checks phone input against a list of countries, each with a mask whose 'X' slots
 * count the digits a full number needs. loadCountries fills the country list and selects its first
 * entry, so it has to run before normalizePhone or applyPhoneMask, which both read the selected
 * country. applyPhoneMask tracks whether the typed digits fill the mask and reports to the view
 * only when that state flips, through either the effect or the payload callback.
 */
package app.flow4

import androidx.appcompat.widget.q3_2

import app.events3.AddressStore

import app.events3.ViewModelScope

import app.jalsaren.MappingFlow

import app.settings2.ListLoader

import app.ui5.HistoryScreen

import content.effect.ChatState

import content.effect.ContentEffect

import content.effect.ContentEffectPayload

import content.effect.PhoneChangePayload

import countries.CountriesRequest

import io.ktor.websocket.MultiRoleHolder

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

/**
 * Presenter for managing phone number input fields.
 */
class PhoneNumberPresenter(
    private val workerScope: MultiRoleHolder,
    private val view: HistoryScreen,
    private val onPhoneChanged: (Any?) -> Unit,
    private val onCountrySelected: (Any?) -> Unit,
    private val settingsUseCase: q3_2,
    val isEditable: Boolean,
    val phoneFormatInfo: MappingFlow,
    val showCountryCode: Boolean,
    val allowEmpty: Boolean
) : ViewModelScope(), AddressStore {

    /**
     * Holds the last reported completeness, so the view hears about a change between complete and
     * incomplete once, not on every keystroke.
     */
    private var isValid = false
    val hasCountryCodeView = view is ContentEffect
    private val selectedCountry = AtomicReference<ChatState>()
    private val countryList = AtomicReference<List<ChatState>>()

    fun normalizePhone(phone: String): String {
        val result = phone.filter { it.isDigit() || it == '+' }

        val country = selectedCountry.get()
        // Example: "+7 912" filters to "+7912" and becomes "912"; "8 912" has no "+7" prefix, so
        // its leading 8 is dropped, also giving "912".
        if (country.countryCode == "+7") {
            if (result.startsWith(country.countryCode)) {
                return result.replace(country.countryCode, "")
            } else if (phone.indexOf("8") == 0) {
                // A leading 8 stands in for the +7 code
                return result.drop(1)
            }
        } else {
            if (phone.startsWith(country.countryCode)) {
                return result.replace(country.countryCode, "")
            }
        }
        // Any input that starts with neither the country code nor, for +7, an 8 yields an empty
        // string.
        return ""
    }

    suspend fun loadCountries(): Result<ChatState> = withContext(Dispatchers.IO) {
        try {
            val response = ListLoader(CountriesRequest(settingsUseCase)).block()
            // Null entries are dropped; digitCount counts the 'X' slots, so the mask "XXX-XX"
            // gives 5.
            val list = response.data.filterNotNull().map { country ->
                ChatState(
                    digitCount = country.mask.count { it == 'X' },
                    countryCode = country.countryCode,
                    countryName = country.countryName,
                    isoCode = country.isoCode,
                    mask = country.mask,
                    regExp = country.regexp
                )
            }
            countryList.set(list)
            // An empty list makes first() throw, and the catch below turns that into a failure
            // result.
            selectedCountry.set(list.first())
            Result.success(list.first())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun applyPhoneMask(phone: String) {
        val normalizedPhone = phone.filter { it.isDigit() }
        // True only for an exact match, so both too few and too many digits count as incomplete.
        val digits = normalizedPhone.length == selectedCountry.get().digitCount

        if (isValid != digits) {
            isValid = digits
            val currentCountry = selectedCountry.get()
            // Digits of the mask are copied, each 'X' takes the next typed digit
            val formatted = buildString {
                var index = 0
                for (i in currentCountry.mask.indices) {
                    when {
                        // A fixed mask digit is copied as it is: the typed digits fill the 'X'
                        // slots only, as digitCount counts them.
                        currentCountry.mask[i].isDigit() -> {
                            append(currentCountry.mask[i])
                        }
                        currentCountry.mask[i] == 'X' -> {
                            append(normalizedPhone.getOrNull(index++) ?: "")
                        }
                        // Separators are written only while typed digits remain: mask "XXX-XX"
                        // with "1234" gives "123-4", and with "12" gives "12".
                        index < normalizedPhone.length -> {
                            append(currentCountry.mask[i])
                        }
                    }
                }
            }
            when (view) {
                is ContentEffect -> {
                    // A complete number is sent as the country code, a space and the formatted
                    // digits; an incomplete one as an empty string.
                    view.effect.invoke(
                        if (digits) "${currentCountry.countryCode} $formatted" else "",
                        digits
                    )
                }
                is ContentEffectPayload -> {
                    // The payload carries the raw phone argument, not the formatted text, and only
                    // when the number is complete.
                    view.payload.invoke(
                        PhoneChangePayload(
                            countryCode = if (digits) phone else "",
                            country = currentCountry
                        ),
                        digits
                    )
                }
            }
        }
    }
}
