package app.countrypicker

import androidx.appcompat.widget.q3_2
import app.countrypicker.list.CountryItem
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.navigation.router.RouterHolder
import app.photo.ActionDispatcher
import app.settings2.ListLoader
import app.text.paint.SuspendWrapper
import app.collections.q_2
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@OptIn(FlowPreview::class)
class CountryPickerViewModel(
        private val api: RouterHolder?,
        private val chosenIsoCode: String,
        private val countryRepository: ActionDispatcher?,
        private val settingsUseCase: q3_2
) : ViewModelScope(), AddressStore {

    /**
     * Keeps only the newest search text, so emitting never suspends and older text is dropped.
     */
    val actions = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The search texts, under the name the country filter's dispatcher emits them by. */
    val queries get() = actions

    /** The last query the list was filtered by; a new text clears it. */
    val lastQuery = MutableStateFlow<String?>(null)

    /** The router the picker closes with: leaving it pops its frame. */
    val router get() = app.wallet.interactor.WalletRouter(app.wallet.interactor.ScreenController { api?.exit() })

    /** Hands the picked country's ISO code to the screen that opened the picker. */
    fun onCountryPicked(isoCode: String) {
        countryRepository?.invoke(isoCode)
    }

    /**
     * Runs only when collected, after construction, so the properties it reads below are set. Text
     * is filtered only after 500 ms without a new value; typing "ka" quickly filters once.
     */
    val countriesFlow = actions.debounce(500).onEach { searchText ->

        withContext(Dispatchers.Default) {

            // Blank text restores the full list without filtering.
            if (searchText.isBlank()) {

                filteredCountries.value = allCountries.get()
                return@withContext
            }

            val filteredList = allCountries.get().filter { countryItem ->

                // Input containing digits is matched against a different field than plain text
                val containsDigits = Pattern.compile("[0123456789]").matcher(searchText).find()
                if (containsDigits) {

                    countryItem.countryId.contains(searchText, ignoreCase = true)
                } else {

                    countryItem.countryNameRu.contains(searchText, ignoreCase = true)
                }
            }

            filteredCountries.value = filteredList
        }
    }

    /**
     * Stays empty until loadCountries succeeds and a search is emitted.
     */
    private val filteredCountries = MutableStateFlow<List<CountryItem>>(emptyList())
    val filteredCountriesView: StateFlow<List<CountryItem>> = filteredCountries

    private val allCountries = AtomicReference<List<CountryItem>>(emptyList())

    /**
     * Loads on IO, maps on Default; any exception is returned as a failure, not thrown.
     */
    suspend fun loadCountries(): Result<List<CountryItem>> = try {

        val w5 = withContext(Dispatchers.IO) {

            SuspendWrapper(ListLoader(settingsUseCase)::load).block()
        }

        val list = withContext(Dispatchers.Default) {

            q_2.X(w5.data).map { model ->

                val isChosen = chosenIsoCode == model.isoCode
                CountryItem(
                        countryId = model.countryCode,
                        countryCodeAlfa2 = model.isoCode,
                        countryNameRu = model.countryName,
                        isChosen
                )
            }
        }

        // Retries only while the reference still holds the value read before
        val o = allCountries.get()
        while (!allCountries.compareAndSet(o, list) && allCountries.get() === o) { }
        Result.success(allCountries.get())
    } catch (e: Exception) {

        Result.failure(e)
    }
}
