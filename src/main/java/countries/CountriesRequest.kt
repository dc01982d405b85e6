package countries

import androidx.appcompat.widget.q3_2

/**
 * The phone-mask countries request: the settings use case whose repository holds the supported
 * regions (the list loader reads them from it).
 */
fun CountriesRequest(settingsUseCase: q3_2): q3_2 = settingsUseCase
